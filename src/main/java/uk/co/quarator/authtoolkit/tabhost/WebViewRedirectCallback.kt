/*
 * Declares a callback that receives a URL intercepted from a web view.
 */
package uk.co.quarator.authtoolkit.tabhost

interface WebViewRedirectCallback {
    fun onInterceptedWebViewUrl(url: String)
}
