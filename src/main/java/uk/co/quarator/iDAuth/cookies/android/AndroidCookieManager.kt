/*
 * Forwards each call to the web view CookieManager. When the provider has none, calls do nothing
 * and getCookie returns null.
 */
package uk.co.quarator.iDAuth.cookies.android

import uk.co.quarator.iDAuth.cookies.CookieManagerFacade

class AndroidCookieManager(private val cookieManagerProvider: CookieManagerProvider) : CookieManagerFacade {
    override fun getCookie(url: String?): String? = cookieManagerProvider.cookieManager?.getCookie(url)

    /** Expires the named cookie for the domain. */
    override fun removeSpecificCookie(url: String?, cookieName: String?, domain: String?) {
        // The provider, not a manager, is handed over, so CookieExpirer fetches the manager
        // itself.
        CookieExpirer(url, cookieName, cookieManagerProvider, domain).invoke()
    }

    override fun removeAllCookies() {
        // null means no callback is wanted for when removal finishes.
        cookieManagerProvider.cookieManager?.removeAllCookies(null)
    }

    override fun sync() {
        // flush writes the in-memory cookies to persistent storage.
        cookieManagerProvider.cookieManager?.flush()
    }
}
