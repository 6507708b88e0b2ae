/*
 * Reads and writes the single "msg" argument of the push-unavailable dialog through a Bundle or a
 * SavedStateHandle. A missing "msg" key and a null value both cause IllegalArgumentException, so a
 * successfully read instance never holds null. toBundle and toSavedStateHandle store msg under
 * that same key, so fromBundle(toBundle()) rebuilds an equal object.
 */
package uk.co.quarator.deeplink.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class PushUnavailableDialogFragmentArgs(
    public val msg: String
) : NavArgs {
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("msg", this.msg)
        return result
    }

    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("msg", this.msg)
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): PushUnavailableDialogFragmentArgs {
            // The Bundle's class loader is set to this class's loader before any value is read
            // from it.
            bundle.setClassLoader(PushUnavailableDialogFragmentArgs::class.java.classLoader)
            val __msg : String?
            if (bundle.containsKey("msg")) {
                __msg = bundle.getString("msg")
                if (__msg == null) {
                    throw IllegalArgumentException("Argument \"msg\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"msg\" is missing and does not have an android:defaultValue")
            }
            // Only the non-null path reaches this line, so __msg is smart-cast to String.
            return PushUnavailableDialogFragmentArgs(__msg)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                PushUnavailableDialogFragmentArgs {
            val __msg : String?
            if (savedStateHandle.contains("msg")) {
                // The typed indexed get takes its String type from __msg and is followed by an
                // explicit null check.
                __msg = savedStateHandle["msg"]
                if (__msg == null) {
                    throw IllegalArgumentException("Argument \"msg\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"msg\" is missing and does not have an android:defaultValue")
            }
            return PushUnavailableDialogFragmentArgs(__msg)
        }
    }
}
