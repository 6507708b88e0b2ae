/*
 * Holds the one required content_id string for the index fragment and converts it to and from a
 * Bundle or a SavedStateHandle under the key "content_id". The two to-methods write what the two
 * from-methods read back, and reading fails with IllegalArgumentException if the key is missing or
 * holds null, so a built instance always carries a non-null id.
 */
package uk.co.quarator.chrysalis.index.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class IndexFragmentArgs(
        val contentId: String
) : NavArgs {
        fun toBundle() = Bundle().apply {
            putString("content_id", this@IndexFragmentArgs.contentId)
        }

        fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
            set("content_id", this@IndexFragmentArgs.contentId)
        }

        companion object {
            @JvmStatic
            fun fromBundle(bundle: Bundle): IndexFragmentArgs {
                // The loader is attached before getString, so any parcelled values unpack with the
                // loader of this class.
                bundle.setClassLoader(IndexFragmentArgs::class.java.classLoader)
                val __contentId : String?
                if (bundle.containsKey("content_id")) {
                    __contentId = bundle.getString("content_id")
                    if (__contentId == null) {
                        throw IllegalArgumentException("Argument \"content_id\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"content_id\" is missing and does not have an android:defaultValue")
                }
                return IndexFragmentArgs(__contentId)
            }

            @JvmStatic
            fun fromSavedStateHandle(savedStateHandle: SavedStateHandle) : IndexFragmentArgs {
                val __contentId : String?
                if (savedStateHandle.contains("content_id")) {
                    // contains looks only at the key, so a handle set with "content_id" to null
                    // gets past it and is rejected by the null check that follows.
                    __contentId = savedStateHandle["content_id"]
                    if (__contentId == null) {
                        throw IllegalArgumentException("Argument \"content_id\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"content_id\" is missing and does not have an android:defaultValue")
                }
                return IndexFragmentArgs(__contentId)
            }
        }
    }
