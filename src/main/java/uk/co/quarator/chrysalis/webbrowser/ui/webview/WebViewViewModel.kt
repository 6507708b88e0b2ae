/*
 * A plain holder that does no work itself. The controller uses its services and reads and writes
 * its two fields.
 */
package uk.co.quarator.chrysalis.webbrowser.ui.webview

import androidx.lifecycle.ViewModel
import uk.co.quarator.chrysalis.core.cookies.CookieService
import uk.co.quarator.chrysalis.core.ratingprompt.RatingPromptService
import uk.co.quarator.chrysalis.core.remoteresolver.domain.ResolveLinkUseCase
import uk.co.quarator.chrysalis.core.stats.searchauditshared.SearchTrackingPresenter

/**
 * The web page's services, and what outlives the page's view: its scroll position and the id of
 * the content that search led to (blank when the page was not opened from search).
 */
class WebViewViewModel(
    val cookieService: CookieService,
    val resolveLinkUseCase: ResolveLinkUseCase,
    val ratingPromptService: RatingPromptService,
    val trackingPresenter: SearchTrackingPresenter
) : ViewModel() {
    /**
     * Starts at 0, the top of the page.
     */
    var savedScrollY: Int = 0
    var resourceId: String = ""
}
