/*
 * Holds the one required "msg" argument and converts it to and from a Bundle or a
 * SavedStateHandle. Both readers throw IllegalArgumentException when the key is missing and also
 * when it maps to null, so any instance they return has a non-null msg. The writers use the same
 * key, so writing and then reading gives back an equal instance.
 */
package uk.co.quarator.deeplink.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class NetworkErrorDialogFragmentArgs(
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
        public fun fromBundle(bundle: Bundle): NetworkErrorDialogFragmentArgs {
            // The Bundle's class loader is set before the first read, so any unparcelling it does
            // uses this class's loader.
            bundle.setClassLoader(NetworkErrorDialogFragmentArgs::class.java.classLoader)
            val __msg : String?
            if (bundle.containsKey("msg")) {
                __msg = bundle.getString("msg")
                if (__msg == null) {
                    throw IllegalArgumentException("Argument \"msg\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"msg\" is missing and does not have an android:defaultValue")
            }
            return NetworkErrorDialogFragmentArgs(__msg)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                NetworkErrorDialogFragmentArgs {
            val __msg : String?
            if (savedStateHandle.contains("msg")) {
                // The value is read with the generic getter and typed by the String? variable,
                // then checked for null before use.
                __msg = savedStateHandle["msg"]
                if (__msg == null) {
                    throw IllegalArgumentException("Argument \"msg\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"msg\" is missing and does not have an android:defaultValue")
            }
            // By this point __msg is known to be non-null, since both other paths threw.
            return NetworkErrorDialogFragmentArgs(__msg)
        }
    }
}
