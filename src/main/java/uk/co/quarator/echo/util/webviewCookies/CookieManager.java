/*
 * Holds a single WebviewCookieManager, given at construction and never reassigned because the
 * field is final.
 */
package uk.co.quarator.echo.util.webviewCookies;

import uk.co.quarator.echo.interfaces.WebviewCookieManager;

public final class CookieManager {

    public final WebviewCookieManager webviewCookieManager;

    public CookieManager(WebviewCookieManager webviewCookieManager) {
        this.webviewCookieManager = webviewCookieManager;
    }
}
