/*
 * Adds no methods of its own; users reach cookies through the public final cookieManager field,
 * which is set once in the constructor.
 */
package webviewcookies;

import android.webkit.CookieManager;

import uk.co.quarator.echo.interfaces.WebviewCookieManager;

/**
 * Holds the WebView cookie manager as Echo's WebviewCookieManager.
 */
public class WebviewCookieManagerAdapter implements WebviewCookieManager {
    public final CookieManager cookieManager;

    public WebviewCookieManagerAdapter(CookieManager cookieManager) {
        this.cookieManager = cookieManager;
    }
}
