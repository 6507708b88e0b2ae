/*
 * Carries a vertical video activity's arguments, a content id and a selected position, to and from
 * a Bundle or a SavedStateHandle under the keys "content_id" and "selected_position". The
 * to-methods write both keys, and the from-methods read them back, requiring content_id and
 * falling back to position 0 when its key is absent. Written and read back through either
 * container, an instance comes out equal to the original.
 */
package uk.co.quarator.chrysalis.verticalvideo.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class VerticalVideoActivityArgs(
    val contentId: String,
    val selectedPosition: Int = 0
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // These key strings must match the ones read in fromBundle and fromSavedStateHandle, or
        // decoding will throw or lose the position.
        result.putString("content_id", this.contentId)
        result.putInt("selected_position", this.selectedPosition)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("content_id", this.contentId)
        result.set("selected_position", this.selectedPosition)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VerticalVideoActivityArgs {
            // The class loader is set before any read, so parcelled values in the bundle are
            // unparcelled with this class's loader.
            bundle.setClassLoader(VerticalVideoActivityArgs::class.java.classLoader)
            val __contentId : String?
            if (bundle.containsKey("content_id")) {
                __contentId = bundle.getString("content_id")
                if (__contentId == null) {
                    throw IllegalArgumentException("Argument \"content_id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"content_id\" is missing and does not have an android:defaultValue")
            }
            val __selectedPosition : Int
            if (bundle.containsKey("selected_position")) {
                __selectedPosition = bundle.getInt("selected_position")
            } else {
                // A missing position defaults to 0, e.g. a bundle holding only content_id "abc"
                // yields VerticalVideoActivityArgs("abc", 0).
                __selectedPosition = 0
            }
            return VerticalVideoActivityArgs(__contentId, __selectedPosition)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                VerticalVideoActivityArgs {
            val __contentId : String?
            if (savedStateHandle.contains("content_id")) {
                __contentId = savedStateHandle["content_id"]
                if (__contentId == null) {
                    throw IllegalArgumentException("Argument \"content_id\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"content_id\" is missing and does not have an android:defaultValue")
            }
            val __selectedPosition : Int?
            if (savedStateHandle.contains("selected_position")) {
                __selectedPosition = savedStateHandle["selected_position"]
                // Unlike the bundle path, a SavedStateHandle can hold an explicit null under the
                // key, which is rejected here rather than defaulted to 0.
                if (__selectedPosition == null) {
                    throw IllegalArgumentException("Argument \"selected_position\" of type integer does not support null values")
                }
            } else {
                __selectedPosition = 0
            }
            return VerticalVideoActivityArgs(__contentId, __selectedPosition)
        }
    }
}
