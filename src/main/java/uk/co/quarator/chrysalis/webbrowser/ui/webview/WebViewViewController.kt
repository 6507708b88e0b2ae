/*
 * Connects a web view screen to its view model, message receiver, ChartBeat tracker and search
 * audit flag. The init block registers callbacks on the view, and each callback updates the
 * refresh indicator, the saved scroll position, the share payload or tracking. Link resolution
 * runs through the view model's use case. It then either sends an in-app navigation message or
 * loads the url in the view with the extra request cookies. Call initialise once after
 * construction and onDestroy when the screen is finished.
 */
package uk.co.quarator.chrysalis.webbrowser.ui.webview

import uk.co.quarator.chrysalis.core.asCoroutine
import uk.co.quarator.chrysalis.core.chartbeat.ChartBeat
import uk.co.quarator.chrysalis.core.messaging.MessageReceiver
import uk.co.quarator.chrysalis.core.messaging.NavigateMessage
import uk.co.quarator.chrysalis.core.messaging.UpdateShareProviderPayload
import uk.co.quarator.chrysalis.core.remoteresolver.domain.ResolveLinkParams
import uk.co.quarator.chrysalis.core.stats.searchauditshared.SearchAuditFlagService
import uk.co.quarator.chrysalis.webbrowser.webview.ResolverInterface
import uk.co.quarator.chrysalis.webbrowser.webview.stripDotAppExtension
import uk.co.quarator.rubik.content.link.Link

class WebViewViewController(
    private val view: WebViewView,
    private val viewModel: WebViewViewModel,
    private val messageReceiver: MessageReceiver,
    private val chartBeat: ChartBeat,
    private val searchAuditFlagService: SearchAuditFlagService,
) {

    /**
     * Handed to the view in init. Starting a lookup turns the refresh indicator on, and either
     * outcome turns it off again.
     */
    private val resolverInterface = object : ResolverInterface {

        override suspend fun performResolution(linkParams: ResolveLinkParams): Link =
            viewModel.resolveLinkUseCase.execute(linkParams).asCoroutine()

        override fun onResolverLookupBegun() {
            view.indicatorIsRefreshing = true
        }

        override fun onResolverDirectsToAppNavigation(link: Link) {
            view.indicatorIsRefreshing = false
            messageReceiver.sendMessage(NavigateMessage(link))
        }

        override fun onResolverDirectsToWebViewNavigation(url: String) {
            view.indicatorIsRefreshing = false
            loadUrlWithCookies(url)
        }
    }

    init {
        view.loadStartedListener = { onLoadStarted() }
        view.loadCompleteListener = { onLoadComplete() }
        view.resolverInterface = resolverInterface
        view.refreshListener = { onRefresh() }
        view.scrollListener = { onScroll(it) }
    }

    /**
     * Sets the extra cookies before the first load so that loadUrlWithCookies reads them. The
     * search step is logged only when the check in trackSearchStep passes.
     */
    fun initialise(url: String) {
        viewModel.cookieService.setAdditionalRequestCookies()
        loadUrlWithCookies(url)
        trackSearchStep("dwell-first-paint")
    }

    fun onDestroy() {
        // Listeners are cleared before the web view is destroyed so that no callback reaches this
        // controller during teardown.
        view.clearListeners()
        view.destroyWebView()
        trackSearchStep("dwell-disposal")
    }

    fun onPause() = view.pause()

    /**
     * Restores the scroll position that onScroll last stored in the view model.
     */
    fun onResume() = view.resume(viewModel.savedScrollY)

    private fun loadUrlWithCookies(url: String) {
        val cookies = viewModel.cookieService.additionalRequestCookies
        view.loadUrl(url, cookies)
    }

    private fun trackSearchStep(actionName: String) {
        // Logs nothing when the flag is off or when resourceId is empty or only whitespace.
        if (searchAuditFlagService.isOptimizelySearchAuditEnabled() && viewModel.resourceId.isNotBlank()) {
            viewModel.trackingPresenter.trackUserSearchStep5(
                viewModel.resourceId,
                actionName,
            )
        }
    }

    private fun onLoadStarted() {
        view.indicatorIsRefreshing = true
        chartBeat.pauseTracker()
    }

    private fun onLoadComplete() {
        view.indicatorIsRefreshing = false
        viewModel.ratingPromptService.onPageViewed()
        val title = view.title
        val url = view.url?.stripDotAppExtension()

        // The share payload is sent only when both the title and the stripped url are non-null, so
        // pages missing either one leave the previous payload in place.
        if (title != null && url != null) {
            messageReceiver.sendMessage(UpdateShareProviderPayload(title, url))
        }
    }

    private fun onRefresh() {
        view.reload()
    }

    private fun onScroll(scrollY: Int) {
        viewModel.savedScrollY = scrollY
    }
}
