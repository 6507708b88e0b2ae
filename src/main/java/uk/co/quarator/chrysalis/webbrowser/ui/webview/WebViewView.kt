/*
 * WebViewView is the surface the controller drives: listeners to assign, a refresh indicator, a
 * resolver slot, and load, pause and resume calls. WebViewViewImpl wires these once, in init, to a
 * WebView and its pull-to-refresh layout, and passes each event through whichever listener is
 * assigned at that moment. loadUrl joins the cookies into one header, so a=1 and b=2 become "a=1;
 * b=2".
 */
package uk.co.quarator.chrysalis.webbrowser.ui.webview

import androidx.fragment.app.Fragment
import uk.co.quarator.chrysalis.webbrowser.ChromeClient
import uk.co.quarator.chrysalis.webbrowser.ChromeClientCustomViewHandler
import uk.co.quarator.chrysalis.webbrowser.databinding.FragmentWebViewBinding
import uk.co.quarator.chrysalis.webbrowser.webview.LinkResolvingWebViewClient
import uk.co.quarator.chrysalis.webbrowser.webview.ResolverInterface

/**
 * The web page as WebViewViewController drives it.
 */
interface WebViewView {
    var indicatorIsRefreshing: Boolean
    var loadStartedListener: () -> Unit
    var loadCompleteListener: () -> Unit
    var resolverInterface: ResolverInterface?
    var refreshListener: () -> Unit
    var scrollListener: (Int) -> Unit
    val title: String?
    val url: String?

    fun loadUrl(url: String, cookies: Map<String, String>)
    fun reload()
    fun pause()
    fun resume(scrollY: Int)
    fun clearListeners()
    fun destroyWebView()
}

/**
 * A web view in a pull-to-refresh layout; tapped links go through the resolver, and full-screen
 * video is shown over the host activity.
 */
class WebViewViewImpl(private val binding: FragmentWebViewBinding, fragment: Fragment) : WebViewView {
    private val client = LinkResolvingWebViewClient()

    override var loadStartedListener: () -> Unit = {}
    override var loadCompleteListener: () -> Unit = {}
    override var refreshListener: () -> Unit = {}
    override var scrollListener: (Int) -> Unit = {}

    init {
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.webViewClient = client
        binding.webView.webChromeClient = ChromeClient(ChromeClientCustomViewHandler(fragment) {})
        // These lambdas read the listener properties at call time, so a listener assigned after
        // construction still takes effect without rewiring the client.
        client.loadStarted = { loadStartedListener() }
        client.loadComplete = { loadCompleteListener() }
        binding.webRefresh.setOnRefreshListener { refreshListener() }
        // Only the vertical offset is forwarded; resume later scrolls back to such a value.
        binding.webView.setOnScrollChangeListener { _, _, scrollY, _, _ -> scrollListener(scrollY) }
    }

    /**
     * Backed by the refresh layout itself, so setting it to false stops the spinner shown after a
     * pull.
     */
    override var indicatorIsRefreshing: Boolean
        get() = binding.webRefresh.isRefreshing
        set(value) {
            binding.webRefresh.isRefreshing = value
        }

    /**
     * Stored on the link-resolving client, not in this class; setting it to null leaves the client
     * with no owner to ask.
     */
    override var resolverInterface: ResolverInterface?
        get() = client.resolverInterface
        set(value) {
            client.resolverInterface = value
        }

    override val title: String? get() = binding.webView.title
    override val url: String? get() = binding.webView.url

    /**
     * The cookies also go with the first request as a Cookie header, so that page sees them before
     * the cookie store has been written through.
     */
    override fun loadUrl(url: String, cookies: Map<String, String>) =
        binding.webView.loadUrl(url, mapOf("Cookie" to cookies.entries.joinToString("; ") { "${it.key}=${it.value}" }))

    override fun reload() = binding.webView.reload()

    override fun pause() = binding.webView.onPause()

    override fun resume(scrollY: Int) {
        binding.webView.onResume()
        // The horizontal offset is always reset to 0; only the vertical position is restored.
        binding.webView.scrollTo(0, scrollY)
    }

    /**
     * The init wiring stays in place, but every event now ends in a no-op, so nothing reaches the
     * controller once it lets go.
     */
    override fun clearListeners() {
        loadStartedListener = {}
        loadCompleteListener = {}
        refreshListener = {}
        scrollListener = {}
        resolverInterface = null
    }

    /**
     * A destroyed WebView must not be used again, so this call comes last.
     */
    override fun destroyWebView() = binding.webView.destroy()
}
