/*
 * Derives a stable hex key from the app's package name with SHA-256, so the same app always gets
 * the same key.
 */
package uk.co.quarator.authtoolkit.appkey

import android.content.Context
import java.security.MessageDigest

/**
 * The default token encryption key: the SHA-256 of the app's package name, in hex.
 */
class AppKeyFactory {
    /**
     * Each of the 32 digest bytes becomes two lowercase hex digits, 64 characters in all; %02x
     * keeps the leading zero and prints negative bytes unsigned.
     */
    fun getAppKey(context: Context): String =
        MessageDigest.getInstance("SHA-256").digest(context.packageName.toByteArray())
            .joinToString("") { "%02x".format(it) }
}
