/*
 * loadHtml stores the success and error callbacks before loading, so an early report from the page
 * still finds them. The page reports through PageCallbacks, which posts to the main thread.
 * cancelLoading resets both callbacks to no-ops and blanks the page.
 */
package uk.co.quarator.rubik.socialembed.util

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Shows an embed's HTML. The page reports through `javascriptInterface` whether the embed loaded; links
 * tapped in it are handed on instead of opening in the view.
 */
@SuppressLint("SetJavaScriptEnabled")
class EmbeddedHtmlWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : WebView(context, attrs) {

    /**
     * No-op defaults mean that reports arriving before loadHtml or after cancelLoading do nothing.
     */
    private var onUrlClicked: (String) -> Unit = {}
    private var onLoaded: () -> Unit = {}
    private var onError: () -> Unit = {}
    private val mainThread = Handler(Looper.getMainLooper())

    init {
        settings.javaScriptEnabled = true
        // Page script reaches PageCallbacks under this global name, and only methods marked
        // @JavascriptInterface are exposed to it.
        addJavascriptInterface(PageCallbacks(), "javascriptInterface")
        webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                onUrlClicked(request.url.toString())
                // Returning true keeps every navigation the page starts out of this view and
                // passes its url on instead.
                return true
            }
        }
    }

    fun setOnUrlClicked(listener: (String) -> Unit) {
        onUrlClicked = listener
    }

    fun loadHtml(html: String, loadSuccessCallback: () -> Unit, loadErrorCallback: () -> Unit) {
        onLoaded = loadSuccessCallback
        onError = loadErrorCallback
        loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
    }

    /** Stops the page and forgets its callbacks, so a recycled view hears nothing from its last embed. */
    fun cancelLoading() {
        onLoaded = {}
        onError = {}
        stopLoading()
        loadUrl("about:blank")
    }

    /** The page calls these on a script thread: the callbacks run on the main thread. */
    private inner class PageCallbacks {
        @JavascriptInterface
        fun onHtmlLoaded() {
            // The posted block reads onLoaded only when it runs, so a cancel between post and run
            // gets the no-op.
            mainThread.post { onLoaded() }
        }

        @JavascriptInterface
        fun onHtmlError() {
            mainThread.post { onError() }
        }
    }
}
