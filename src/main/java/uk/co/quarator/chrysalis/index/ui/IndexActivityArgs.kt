/*
 * Holds the one required content_id string for the index activity and moves it in and out of a
 * Bundle or a SavedStateHandle, always under the key "content_id". fromBundle and
 * fromSavedStateHandle invert toBundle and toSavedStateHandle, and they throw
 * IllegalArgumentException when the key is absent or maps to null.
 */
package uk.co.quarator.chrysalis.index.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class IndexActivityArgs(
        val contentId: String,
    ) : NavArgs {
        fun toBundle() = Bundle().apply {
            putString("content_id", this@IndexActivityArgs.contentId)
        }

        fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
            set("content_id", this@IndexActivityArgs.contentId)
        }

        companion object {
            @JvmStatic
            fun fromBundle(bundle: Bundle) : IndexActivityArgs {
                // The class loader is set before any value is read, so unparcelling uses the
                // loader that loaded this class.
                bundle.setClassLoader(IndexActivityArgs::class.java.classLoader)
                val __contentId : String?
                if (bundle.containsKey("content_id")) {
                    __contentId = bundle.getString("content_id")
                    if (__contentId == null) {
                        throw IllegalArgumentException("Argument \"content_id\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"content_id\" is missing and does not have an android:defaultValue")
                }
                return IndexActivityArgs(__contentId)
            }

            @JvmStatic
            fun fromSavedStateHandle(savedStateHandle: SavedStateHandle) : IndexActivityArgs {
                val __contentId : String?
                if (savedStateHandle.contains("content_id")) {
                    __contentId = savedStateHandle["content_id"]
                    if (__contentId == null) {
                        throw IllegalArgumentException("Argument \"content_id\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"content_id\" is missing and does not have an android:defaultValue")
                }
                return IndexActivityArgs(__contentId)
            }
        }
    }
