/*
 * Returns the platform WebView cookie store singleton wrapped in WebviewCookieManagerAdapter; the
 * Context argument is not used.
 */
package uk.co.quarator.echo.util.webviewCookies;

import android.content.Context;

import uk.co.quarator.echo.interfaces.WebviewCookieManager;

import webviewcookies.WebviewCookieManagerAdapter;

public final class CookieManagerFactory {

    public static WebviewCookieManager build(Context context) {
        return new WebviewCookieManagerAdapter(android.webkit.CookieManager.getInstance());
    }

}
