/*
 * Keeps one pager id for an article pager screen and uses it to register pages with the pager
 * service, look up shareable items and remove the pager when the view model is cleared. The id is
 * either restored from a saved Bundle or issued by the service during the first registerAllPages
 * call. Reading pagerId before either of these has happened throws.
 */
package uk.co.quarator.chrysalis.article.ui.pager

import android.os.Bundle
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import uk.co.quarator.analytics.core.TrackingService
import uk.co.quarator.chrysalis.core.service.ArticlePagerService
import uk.co.quarator.chrysalis.core.service.ShareableItem
import uk.co.quarator.chrysalis.core.track.trackUserActionAtiV2
import uk.co.quarator.chrysalis.core.util.OpenForTesting

@OpenForTesting
class ArticlePagerViewModel @Inject constructor(
    private val articlePagerService: ArticlePagerService,
    private val trackingService: TrackingService
) : ViewModel() {

    private var _pagerId: String? = null

    /**
     * Makes registerAllPages do its service calls only once per view model instance, even if it is
     * called again.
     */
    private var allPagesRegistered = false

    val pagerId: String get() = _pagerId ?: throw RuntimeException("Pager id is not set")

    fun getShareableItemForPosition(position: Int): ShareableItem {
        return articlePagerService.getArticleState(pagerId, position).shareableItem
    }

    override fun onCleared() {
        super.onCleared()
        articlePagerService.pagerRemoved(pagerId)
    }

    fun onRestoreState(bundle: Bundle?) {
        bundle?.getString(KEY_STATE_PAGER_ID)?.let { _pagerId = it }
    }

    fun onSaveState(bundle: Bundle) {
        _pagerId?.let { bundle.putString(KEY_STATE_PAGER_ID, it) }
    }

    fun registerAllPages(contentIds: Array<String>) {
        if (allPagesRegistered.not()) {
            // A restored id is registered with the service again as it is; without one, the
            // service issues a new id.
            if (_pagerId != null) {
                articlePagerService.registerPager(pagerId)
            } else {
                _pagerId = articlePagerService.registerPager()
            }
            articlePagerService.registerAllPages(pagerId, contentIds)
            allPagesRegistered = true
        }
    }

    fun sendUserSwipeEvent(swipeEventCategory: String, swipeEventAction: String) {
        // If the category or the action is empty, no event is sent.
        if (swipeEventCategory.isNotEmpty() && swipeEventAction.isNotEmpty()) {
            val trackingMap = mapOf("event_category" to swipeEventCategory,
                "event_action" to swipeEventAction)
            trackingService.trackUserActionAtiV2(trackingMap)
        }
    }

    companion object {
        private const val KEY_STATE_PAGER_ID =
            "uk.co.quarator.chrysalis.article.ui.pager.pagerId"
    }
}
