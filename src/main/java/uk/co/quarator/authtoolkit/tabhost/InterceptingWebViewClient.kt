/*
 * WebView client that hands each URL starting with urlToIntercept, ignoring case, to the callback.
 */
package uk.co.quarator.authtoolkit.tabhost

import android.webkit.WebView
import android.webkit.WebViewClient

class InterceptingWebViewClient(val urlToIntercept: String) : WebViewClient() {
    var callback: WebViewRedirectCallback? = null

    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(
        view: WebView?,
        url: String?
    ): Boolean {
        url?.let { urlString ->
            if (urlString.startsWith(urlToIntercept, ignoreCase = true)) {
                callback?.onInterceptedWebViewUrl(urlString)
            }
        }
        // Returning false lets the WebView load every URL, intercepted ones included.
        return false
    }
}
