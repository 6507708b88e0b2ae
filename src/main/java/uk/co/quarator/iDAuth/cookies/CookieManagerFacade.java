/*
 * Narrows the web view cookie store to four calls, so the toolkit can be given any implementation
 * of them.
 */
package uk.co.quarator.iDAuth.cookies;

/**
 * The web view cookie store, as the toolkit uses it.
 */
public interface CookieManagerFacade {
    String getCookie(String url);

    void removeSpecificCookie(String url, String cookieName, String domain);

    void removeAllCookies();

    void sync();
}
