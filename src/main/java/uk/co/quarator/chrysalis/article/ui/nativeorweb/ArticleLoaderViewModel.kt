/*
 * Drives the loading side of an article page. articleState returns the pager service's state for a
 * page and starts a fetch only when none exists yet. load fetches again for retries. The two
 * callbacks count a shown article toward the rating prompt and report a failed one to monitoring.
 */
package uk.co.quarator.chrysalis.article.ui.nativeorweb

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import uk.co.quarator.analytics.telemetry.model.HttpMethod
import uk.co.quarator.analytics.telemetry.model.MonitoringContext
import uk.co.quarator.analytics.telemetry.service.MonitoringService
import uk.co.quarator.chrysalis.core.network.DispatcherProvider
import uk.co.quarator.chrysalis.core.ratingprompt.RatingPromptService
import uk.co.quarator.chrysalis.core.service.ArticlePagerService
import uk.co.quarator.chrysalis.core.service.ViewContract
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository
import uk.co.quarator.rubik.rubiktime.CurrentTime

/**
 * Loads one page of a pager through the pager service and decides nothing else: the page's state
 * says whether it is shown natively, through AppCore, or as a resolved link.
 */
class ArticleLoaderViewModel @Inject constructor(
    private val articlePagerService: ArticlePagerService,
    private val preferencesRepository: PreferencesRepository,
    private val ratingPromptService: RatingPromptService,
    @Suppress("unused") private val currentTime: CurrentTime,
    private val monitoringService: MonitoringService,
    private val dispatcherProvider: DispatcherProvider
) : ViewModel() {

    /**
     * The page's state; the first call for a page that holds none starts its fetch.
     */
    fun articleState(pagerId: String, articleId: String): LiveData<ViewContract> =
        articlePagerService.getArticleState(pagerId, articleId).state.also {
            // Any existing value, Error included, suppresses the fetch, so retrying a failed page
            // must go through load.
            if (it.value == null) load(pagerId, articleId)
        }

    /**
     * Reads isNewArticleScreenEnabled on every call, so a retry uses the preference as it stands
     * at that moment.
     */
    fun load(pagerId: String, articleId: String) =
        articlePagerService.fetchArticle(pagerId, articleId, preferencesRepository.isNewArticleScreenEnabled)

    fun onArticleShown(activity: Activity) {
        // The view is counted first, so this view already counts when isRatingPromptRequired is
        // checked.
        ratingPromptService.onPageViewed()
        if (ratingPromptService.isRatingPromptRequired()) ratingPromptService.showAppRatingPrompt(activity)
    }

    fun onArticleFailed(articleId: String) {
        // Runs on the IO dispatcher inside viewModelScope, so the report is cancelled if the view
        // model is cleared first.
        viewModelScope.launch(dispatcherProvider.io()) {
            monitoringService.reportNetworkFetchFailure(null, articleId, MonitoringContext.ARTICLE, HttpMethod.GET)
        }
    }
}
