// Stand-in for Firebase's FirebaseApp (firebase-common), which the registry does not serve.
// Only what the app calls: it keeps the application context for the other Firebase stand-ins.
package com.google.firebase

import android.content.Context

class FirebaseApp private constructor(val applicationContext: Context) {
    companion object {
        private var instance: FirebaseApp? = null

        /**
         * Never null in this stub; Firebase gives null when the app's resources hold no Firebase
         * options.
         */
        @JvmStatic
        @Synchronized
        fun initializeApp(context: Context): FirebaseApp? =
            instance ?: FirebaseApp(context.applicationContext).also { instance = it }

        @JvmStatic
        @Synchronized
        fun getInstance(): FirebaseApp =
            instance ?: throw IllegalStateException("Default FirebaseApp is not initialized in this process.")
    }
}
