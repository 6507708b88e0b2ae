/*
 * Two ways to clear cookies, one of them limited to blocklisted cookies.
 */
package uk.co.quarator.iDAuth.cookies;

public interface CookieClearer {
    void clearBlockListedCookies();

    void clearCookies();
}
