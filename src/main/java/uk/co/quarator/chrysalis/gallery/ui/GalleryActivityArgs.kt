/*
 * Carries the gallery activity's two required string arguments and converts them to and from a
 * Bundle or a SavedStateHandle under the keys content_id and selected_id. The to* methods always
 * write both fields, and the from* factories read them back. Those factories throw
 * IllegalArgumentException when a key is missing or holds null. A round trip through toBundle and
 * fromBundle therefore gives back an equal object.
 */
package uk.co.quarator.chrysalis.gallery.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class GalleryActivityArgs(
    val contentId: String,
    val selectedId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("content_id", this.contentId)
        result.putString("selected_id", this.selectedId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("content_id", this.contentId)
        result.set("selected_id", this.selectedId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GalleryActivityArgs {
            // The class loader is set on the bundle before any read, so its values are unparcelled
            // with the loader of this class.
            bundle.classLoader = GalleryActivityArgs::class.java.classLoader
            val __contentId : String?
            if (bundle.containsKey("content_id")) {
                __contentId = bundle.getString("content_id")
                // getString gives null for a stored null and also for a non-String value under the
                // key, so both cases are rejected here.
                if (__contentId == null) {
                    throw IllegalArgumentException("Argument \"content_id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"content_id\" is missing and does not have an android:defaultValue")
            }
            val __selectedId : String?
            if (bundle.containsKey("selected_id")) {
                __selectedId = bundle.getString("selected_id")
                if (__selectedId == null) {
                    throw IllegalArgumentException("Argument \"selected_id\" is marked as non-null but was passed a null value.")
                }
            } else {
                // Unlike the fragment arguments, selected_id has no fallback here, so a bundle
                // holding only content_id fails at this point.
                throw IllegalArgumentException("Required argument \"selected_id\" is missing and does not have an android:defaultValue")
            }
            return GalleryActivityArgs(__contentId, __selectedId)
        }

        /**
         * Follows the same steps as fromBundle, but reads from a SavedStateHandle. There, contains
         * is true for a key stored with a null value, so such a key gets past the first check and
         * fails the null check instead.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GalleryActivityArgs {
            val __contentId : String?
            if (savedStateHandle.contains("content_id")) {
                __contentId = savedStateHandle["content_id"]
                if (__contentId == null) {
                    throw IllegalArgumentException("Argument \"content_id\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"content_id\" is missing and does not have an android:defaultValue")
            }
            val __selectedId : String?
            if (savedStateHandle.contains("selected_id")) {
                __selectedId = savedStateHandle["selected_id"]
                if (__selectedId == null) {
                    throw IllegalArgumentException("Argument \"selected_id\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selected_id\" is missing and does not have an android:defaultValue")
            }
            return GalleryActivityArgs(__contentId, __selectedId)
        }
    }
}
