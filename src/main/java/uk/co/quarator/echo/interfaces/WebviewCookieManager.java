package uk.co.quarator.echo.interfaces;

/**
 * The WebView cookie store, as Echo's cookie helpers hold it.
 */
public interface WebviewCookieManager {
}
