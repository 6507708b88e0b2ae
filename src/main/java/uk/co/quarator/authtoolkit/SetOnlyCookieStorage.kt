/*
 * Cookie storage that writes cookies into Android's WebView CookieManager, while every read
 * returns an empty string.
 */
package uk.co.quarator.authtoolkit

import android.webkit.CookieManager

import uk.co.quarator.httpclient.bbchttpclient.CookieStorage

internal class SetOnlyCookieStorage : CookieStorage {
    override fun getCookie(url: String?): String {
        return ""
    }

    override fun setCookie(url: String?, cookie: String?) {
        CookieManager.getInstance().setCookie(url, cookie)
    }
}
