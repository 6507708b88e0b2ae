package uk.co.quarator.chrysalis.core.service

import io.reactivex.disposables.Disposable
import java.io.IOException
import timber.log.Timber
import uk.co.quarator.analytics.telemetry.model.MonitoringContext
import uk.co.quarator.chrysalis.abl.rubikdomain.ContentResponseRubik
import uk.co.quarator.chrysalis.abl.rubikdomain.ResolverResponseRubik
import uk.co.quarator.chrysalis.abl.rubikdomain.RubikBaseResponse
import uk.co.quarator.chrysalis.ablinteractor.FetchBusinessResponseUseCase
import uk.co.quarator.chrysalis.ablinteractor.FetchRubikContentUseCase
import uk.co.quarator.chrysalis.core.network.RxJavaScheduler
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.ContentResponse
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.ResolverResponse
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.StandardResponseModel
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.content.link.Tracker
import uk.co.quarator.rubik.rubiktime.CurrentTime
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Tracker as SupportTracker
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.Tracker as BusinessTracker

/**
 * This service operates a collection of state for the pager experience.
 */
public class ArticlePagerService(
    private val contentUseCase: FetchRubikContentUseCase,
    private val businessContentUseCase: FetchBusinessResponseUseCase,
    private val scheduler: RxJavaScheduler,
    private val currentTime: CurrentTime,
) {

    /**
     * This is the content for the whole pager, it's a collection of pages with data
     * in each state. Each pager has many pages
     */
    private val pagerData = ArticlePagerData()

    /**
     * This method allows to set up a random id for a pager
     */
    public fun registerPager(): String =
        pagerData.addPager()

    /**
     * This method allows to set up the given id for a pager
     */
    public fun registerPager(uuid: String): String =
        pagerData.addPager(uuid)

    /**
     * Register all pages for the given pager with their corresponding article ids.
     */
    public fun registerAllPages(
        pagerId: String,
        contentIds: Array<String>,
    ) {
        // Runs in array order, so index i of contentIds becomes position i. A repeated id keeps
        // the position of its first occurrence. Throws if the pager is not registered.
        contentIds.forEach { articleId ->
            pagerData.addPage(pagerId, articleId)
        }
    }

    /**
     * Notifies the service that the pager with the given id has been removed, in order to clean up resources
     * & remove page data.
     */
    public fun pagerRemoved(pagerId: String) {
        // Disposing the pager's subscriptions stops any in-flight fetch from posting into a
        // removed pager.
        pagerData.removePager(pagerId)
    }

    /**
     * This fetches a Rubik content item for the given article id
     */
    public fun fetchArticle(
        pagerId: String,
        articleId: String,
        isDevFeatureFlagEnabled: Boolean = false,
    ) {
        // Looked up before subscribing, so an unregistered or removed pager throws before any
        // request is made.
        val disposables = pagerData.getDisposablesFor(pagerId)

        // doOnSubscribe sits above subscribeOn, so Loading is posted from the io scheduler as the
        // request is subscribed, before any result can arrive.
        val disposable =
            contentUseCase
                .fetchContentItems(articleId)
                .doOnSubscribe { showLoading(pagerId, articleId, it) }
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.io())
                .subscribe({
                    // When app core is chosen this starts a second fetch, and the article stays in
                    // Loading until that one finishes.
                    handleRubikResponse(isDevFeatureFlagEnabled, pagerId, articleId, it)
                }, { showFetchError(pagerId, articleId, it) })

        // Kept per pager so that pagerRemoved cancels it.
        disposables.add(disposable)
    }

    /**
     * Sets this article into a loading state as this is gonna go into the network.
     */
    private fun showLoading(
        pagerId: String,
        articleId: String,
        disposable: Disposable,
    ) {
        // Also resets share URL, trackers and shareable item, so nothing from an earlier load
        // survives a refetch.
        updateArticleState(pagerId, articleId, ViewContract.Loading, null, emptyList())
    }

    /**
     * Transitions the state of the article into an error state that the UI can rely on
     * to show its content.
     */
    private fun showFetchError(
        pagerId: String,
        articleId: String,
        e: Throwable,
    ) {
        updateArticleState(pagerId, articleId, toErrorContract(e), null, emptyList())
    }

    /**
     * Handles the response from the Rubik interactor.
     */
    private fun handleRubikResponse(
        isDevFeatureFlagEnabled: Boolean,
        pagerId: String,
        articleId: String,
        response: RubikBaseResponse,
    ) {
        // all() is true for an empty list, so with the flag on, a content response with no items
        // still goes to app core.
        if (response is ContentResponseRubik &&
            shouldUseAppCore(response.items, isDevFeatureFlagEnabled)
        ) {
            fetchBusinessArticle(pagerId, articleId)
        } else {
            // Any other response type matches no branch and leaves the article in Loading.
            when (response) {
                is ContentResponseRubik -> {
                    // The article is shareable only when the metadata carries a share URL, which
                    // is paired with the metadata name.
                    updateArticleState(
                        pagerId,
                        articleId,
                        toRubikViewContract(response),
                        response.metadata.shareUrl,
                        response.trackers,
                        response.metadata.shareUrl?.let { url ->
                            ShareableItem.CanShare(response.metadata.name, url)
                        } ?: ShareableItem.CanNotShare,
                    )
                }

                is ResolverResponseRubik -> {
                    // Resolved links are never shareable, and their share URL stays null.
                    updateArticleState(
                        pagerId,
                        articleId,
                        toRubikViewContract(response),
                        null,
                        toSchemaTrackers(response.resolvedLink.payloads),
                    )
                }
            }
        }
    }

    /**
     * Determines if the given list of content can be presented on the App Core Template.
     */
    private fun shouldUseAppCore(
        response: List<Content>,
        isEnabled: Boolean,
    ) = isEnabled && AppCoreSupportedComponentService.areItemsSupportedOnAppCore(response)

    /**
     * If the user wants to fetch an article through AppCore template
     */
    public fun fetchBusinessArticle(
        pagerId: String,
        articleId: String,
    ) {
        val disposables = pagerData.getDisposablesFor(pagerId)

        // No loading step here. On the Rubik path the article is already Loading, and a direct
        // call keeps the current state until the result arrives.
        val disposable =
            businessContentUseCase
                .fetchContentItems(articleId, MonitoringContext.ARTICLE)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.io())
                .subscribe({
                    handleStandardResponse(pagerId, articleId, it)
                }, { showBusinessError(pagerId, articleId, it) })

        disposables.add(disposable)
    }

    /**
     * Handles any of the concrete business responses we support
     */
    private fun handleStandardResponse(
        pagerId: String,
        articleId: String,
        model: StandardResponseModel,
    ) {
        // Other model types match no branch and leave the article state unchanged.
        when (model) {
            is ContentResponse -> {
                updateArticleState(
                    pagerId,
                    articleId,
                    toStandardViewContract(model),
                    model.metadata.shareUrl,
                    toSchemaTrackersFromSupport(model.trackers),
                    model.metadata.shareUrl?.let { ShareableItem.CanShare(model.metadata.name, it) }
                        ?: ShareableItem.CanNotShare,
                )
            }

            is ResolverResponse -> {
                // The trackers live only on the ResolvedLink contract; the article state itself
                // gets an empty list.
                updateArticleState(pagerId, articleId, toStandardViewContract(model), null, emptyList())
            }
        }
    }

    /**
     * Represent the response as a [ViewContract]
     */
    private fun toStandardViewContract(response: StandardResponseModel): ViewContract =
        when (response) {
            is ContentResponse ->
                ViewContract.FetchedAppCore(
                    response.items,
                    currentTime.time(),
                )

            is ResolverResponse ->
                ViewContract.ResolvedLink(
                    response.resolvedLink.id,
                    toSchemaTrackersFromSupport(response.resolvedLink.trackers),
                )
            else -> {
                // handleStandardResponse only passes ContentResponse or ResolverResponse, so this
                // branch is reached only if another caller passes a different type.
                Timber.e(
                    "This StandardResponseModel implementation (${response::class.java}" +
                        ") is not handled by this method. Please handle it. ",
                )
                throw RuntimeException()
            }
        }

    /**
     * Transforms support trackers into schema trackers, skipping null entries
     */
    private fun toSchemaTrackersFromSupport(trackers: List<SupportTracker?>): List<BusinessTracker> {
        // Null entries are dropped, so [a, null, b] gives two trackers.
        return trackers.mapNotNull { tracker ->
            tracker?.let { BusinessTracker(it.type, it.payload) }
        }
    }

    /**
     * Transforms rubik trackers into schema trackers
     */
    private fun toSchemaTrackers(payloads: List<Tracker>): List<BusinessTracker> {
        return payloads.map { tracker ->
            BusinessTracker(tracker.type, tracker.payloads)
        }
    }

    /**
     * If something goes wrong when fetching the top-level news item on Business
     */
    private fun showBusinessError(
        pagerId: String,
        articleId: String,
        e: Throwable,
    ) {
        updateArticleState(pagerId, articleId, toErrorContract(e), null, emptyList())
    }

    /**
     * Represent the response as a [ViewContract]
     */
    private fun toRubikViewContract(response: RubikBaseResponse): ViewContract =
        when (response) {
            is ContentResponseRubik ->
                ViewContract.FetchedRubik(
                    response.items,
                    currentTime.time(),
                )
            is ResolverResponseRubik ->
                ViewContract.ResolvedLink(
                    response.resolvedLink.destination.uri,
                    toSchemaTrackers(response.resolvedLink.payloads),
                )
            else -> {
                // handleRubikResponse only passes ContentResponseRubik or ResolverResponseRubik,
                // so this branch is reached only if another caller passes a different type.
                Timber.e(
                    "This RubikBaseResponse implementation (${response::class.java}" +
                        ") is not handled by this method. Please handle it. ",
                )
                throw RuntimeException()
            }
        }

    /**
     * Transforms an error into one of the possible contract states that this loader can have
     */
    private fun toErrorContract(error: Throwable): ViewContract.Error =
        when (error) {
            is IOException -> ViewContract.Error.NetworkError
            else -> ViewContract.Error.OtherError
        }

    /**
     * Sets the error for a given content in a pager
     */
    public fun setErrorFor(
        pagerId: String,
        contentId: String,
        error: Throwable,
    ) {
        // Unlike updateArticleState, this throws for an unregistered article. It changes only the
        // LiveData, leaving share URL, trackers and shareable item as they were.
        val errorState = toErrorContract(error)
        pagerData.getArticleState(pagerId, contentId).state.postValue(errorState)
    }

    /**
     * Assigns a new state to an article that belongs to a pager, if that article is registered.
     */
    private fun updateArticleState(
        pagerId: String,
        articleId: String,
        contract: ViewContract,
        shareUrl: String?,
        trackers: List<BusinessTracker>,
        shareableItem: ShareableItem = ShareableItem.CanNotShare,
    ) {
        // Throws for an unknown pager; an unknown article is silently ignored.
        pagerData.setArticleState(pagerId, articleId, contract, shareUrl, trackers, shareableItem)
    }

    /**
     * Gets the state of an article in a pager by its id
     */
    public fun getArticleState(
        pagerId: String,
        articleId: String,
    ): ArticlePagerData.ArticleState = pagerData.getArticleState(pagerId, articleId)

    /**
     * Gets the state of an article in a pager by its position
     */
    public fun getArticleState(
        pagerId: String,
        position: Int,
    ): ArticlePagerData.ArticleState = pagerData.getArticleState(pagerId, position)
}
