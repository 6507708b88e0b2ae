package uk.co.quarator.chrysalis.webbrowser.webview

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.webkit.WebResourceRequestCompat
import androidx.webkit.WebViewFeature

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import uk.co.quarator.chrysalis.core.remoteresolver.domain.LinkSource
import uk.co.quarator.chrysalis.core.remoteresolver.domain.ResolveLinkParams
import uk.co.quarator.chrysalis.webbrowser.RedirectDetector
import uk.co.quarator.rubik.content.presentation.WebPresentation

class LinkResolvingWebViewClient : WebViewClient() {

    var resolverInterface: ResolverInterface? = null
    /**
     * While this job is active, further link taps are consumed without starting a second lookup.
     */
    private var loadJob: Job? = null

    var loadStarted: () -> Unit = {}

    var loadComplete: () -> Unit = {}

    companion object

    fun isBridgeUrl(url: String?): Boolean = url?.startsWith("bridge://") == true

    private fun isRedirectRequest(request: WebResourceRequest): Boolean {
        // On WebView versions without this feature, every request counts as not being a redirect.
        return if (WebViewFeature.isFeatureSupported(WebViewFeature.WEB_RESOURCE_REQUEST_IS_REDIRECT)) {
            WebResourceRequestCompat.isRedirect(request)
        } else {
            false
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        loadStarted()
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        loadComplete()
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val url = request.url.toString()
        val originalUrl = view.originalUrl
        // Returning false lets the WebView load the URL itself; returning true consumes the
        // navigation.
        return when {
            originalUrl == url ||
                isRedirectRequest(request) ||
                RedirectDetector.isProtocolOrDomainRedirect(originalUrl, url) -> {
                false
            }

            isBridgeUrl(url) -> true

            else -> {
                val job = loadJob

                // If a lookup is still running, the tap is dropped, yet true is still returned so
                // the WebView doesn't load it either.
                if (job == null || !job.isActive) {
                    resolveLink(view, url)
                }
                true
            }
        }
    }

    private fun resolveLink(view: WebView, url: String) {
        resolverInterface?.onResolverLookupBegun()
        // The launch needs a lifecycle owner on the view tree; with none, no coroutine starts and
        // loadJob becomes null.
        loadJob = view.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            runCatching {
                // Only the lookup runs on IO; the callbacks below run back on the lifecycle
                // scope's main dispatcher.
                withContext(Dispatchers.IO) {
                    resolverInterface?.let { resolverProvider ->
                        resolverProvider.performResolution(
                            ResolveLinkParams(
                                resolveUri = url,
                                source = LinkSource.WebView
                            )
                        )
                    }
                }
            }.mapCatching { res ->
                res?.let { link ->
                    val webPresentation = link.destination.presentation as? WebPresentation
                    // A WebPresentation with isExternal false loads the resolved URI in the web
                    // view; true, or a presentation of another type, goes to in-app navigation. A
                    // null result, for example when no resolver is set, triggers no callback.
                    when (webPresentation?.isExternal) {
                        false -> {
                            resolverInterface?.onResolverDirectsToWebViewNavigation(
                                url = res.destination.uri
                            )
                        }

                        true, null -> {
                            resolverInterface?.onResolverDirectsToAppNavigation(
                                linkResult = res
                            )
                        }
                    }
                }
            }.onFailure {
                // Any exception from the lookup or from the callbacks above falls back to loading
                // the original URL in the web view.
                resolverInterface?.onResolverDirectsToWebViewNavigation(url = url)
            }
        }
    }
}
