/*
 * Carries the gallery fragment's navigation arguments: a required content_id and a selected_id
 * that defaults to the string "0". It converts them to and from a Bundle or a SavedStateHandle.
 * Writing always stores both keys. Reading needs content_id and uses "0" when selected_id is
 * missing. It throws IllegalArgumentException when content_id is missing or either key is present
 * with a null value.
 */
package uk.co.quarator.chrysalis.gallery.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class GalleryFragmentArgs(
    val contentId: String,
    val selectedId: String = "0"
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
        fun fromBundle(bundle: Bundle): GalleryFragmentArgs {
            // The class loader is set to this class's loader before the bundle unparcels any
            // value.
            bundle.classLoader = GalleryFragmentArgs::class.java.classLoader
            val __contentId : String?
            if (bundle.containsKey("content_id")) {
                __contentId = bundle.getString("content_id")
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
                // The default is used only when the key is absent. An explicit null under
                // selected_id was already rejected above and is not replaced with "0".
                __selectedId = "0"
            }
            return GalleryFragmentArgs(__contentId, __selectedId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GalleryFragmentArgs {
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
                // Same fallback as fromBundle: a handle without selected_id gives "0", while
                // content_id is still required.
                __selectedId = "0"
            }
            return GalleryFragmentArgs(__contentId, __selectedId)
        }
    }
}
