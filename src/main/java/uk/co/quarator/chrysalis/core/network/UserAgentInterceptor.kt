/*
 * Sets a User-Agent header on every outgoing request. The value is built once, when the
 * interceptor is constructed, from the app version, the device model and the Android release.
 */
package uk.co.quarator.chrysalis.core.network

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.Response

class UserAgentInterceptor @Inject constructor(context: Context) : Interceptor {
    private val userAgent = buildUserAgent(context)

    /**
     * If the package lookup throws NameNotFoundException, a fixed fallback string without version
     * or device details is used instead.
     */
    private fun buildUserAgent(context: Context) =
            try {
                val packageManager = context.packageManager
                val appVersion = packageManager.getPackageInfo(context.packageName, 0).versionName
                val phoneModel = Build.MODEL
                val systemVersion = Build.VERSION.RELEASE
                // This gives, for example, "ModelX; Android 14", which is placed in parentheses
                // after the app version.
                val deviceSpec = "$phoneModel; Android $systemVersion"
                "BBCNews$appVersion ($deviceSpec)"
            } catch (e: PackageManager.NameNotFoundException) {
                "BBC News Android"
            }

    /**
     * header() replaces any User-Agent the request already carried rather than adding a second
     * one.
     */
    override fun intercept(chain: Interceptor.Chain): Response =
            chain.request().newBuilder()
                    .header("User-Agent", userAgent)
                    .build()
                    .let { chain.proceed(it) }
}
