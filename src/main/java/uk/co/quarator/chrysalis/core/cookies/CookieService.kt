/*
 * Contract for reading, clearing and setting the app's WebView request cookies.
 */
package uk.co.quarator.chrysalis.core.cookies

interface CookieService {

    fun getCookie(domain: String): String

    fun removeAllCookies()

    fun setAdditionalRequestCookies()

    val additionalRequestCookies: Map<String, String>
}
