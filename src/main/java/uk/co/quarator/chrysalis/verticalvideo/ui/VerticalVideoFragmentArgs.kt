/*
 * Carries a vertical video fragment's content id and selected position to and from a Bundle or a
 * SavedStateHandle under the keys "content_id" and "selected_position". Unlike the activity
 * arguments, both fields are required: each from-method throws IllegalArgumentException when
 * either key is missing, when content_id is null, and, for the handle, when the stored position is
 * null.
 */
package uk.co.quarator.chrysalis.verticalvideo.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * selectedPosition has no default, so callers must always pass it explicitly.
 */
data class VerticalVideoFragmentArgs(
    val contentId: String,
    val selectedPosition: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The key names must match those read in the companion's from-methods.
        result.putString("content_id", this.contentId)
        result.putInt("selected_position", this.selectedPosition)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("content_id", this.contentId)
        result.set("selected_position", this.selectedPosition)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VerticalVideoFragmentArgs {
            // The class loader is set first so parcelled values are read with this class's loader.
            bundle.setClassLoader(VerticalVideoFragmentArgs::class.java.classLoader)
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
                // getInt returns a primitive, so no null check is needed here, unlike for
                // content_id.
                __selectedPosition = bundle.getInt("selected_position")
            } else {
                // A bundle without selected_position is rejected, e.g. one holding only content_id
                // "abc" throws instead of yielding position 0.
                throw IllegalArgumentException("Required argument \"selected_position\" is missing and does not have an android:defaultValue")
            }
            return VerticalVideoFragmentArgs(__contentId, __selectedPosition)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                VerticalVideoFragmentArgs {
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
                // The handle may store an explicit null under the key, which an Int cannot hold,
                // so it is rejected.
                if (__selectedPosition == null) {
                    throw IllegalArgumentException("Argument \"selected_position\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selected_position\" is missing and does not have an android:defaultValue")
            }
            return VerticalVideoFragmentArgs(__contentId, __selectedPosition)
        }
    }
}
