package uk.co.quarator.chrysalis.core.service

import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.CompositeDisposable
import java.util.LinkedHashMap
import java.util.UUID
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.Tracker as BusinessTracker

/**
 * This class represents the data behind all pages of an article pager.
 */
class ArticlePagerData {
    private val pagers: MutableMap<String, PagerState> = mutableMapOf()

    /**
     * Adds a pager to a list so we can keep a list and manage the retrieve pages
     * down the line
     */
    fun addPager(uuid: String = UUID.randomUUID().toString()): String {
        // Reusing an id replaces its state with an empty one, including all of its pages.
        pagers[uuid] = PagerState(uuid)
        return uuid
    }

    /**
     * Registers an article as a page of the given pager
     */
    fun addPage(
        pagerId: String,
        articleId: String,
    ): ArticleState {
        val state: MutableLiveData<ViewContract> = MutableLiveData()
        val articleState = ArticleState(articleId, state)
        // getValue throws NoSuchElementException for an unregistered pager. Re-adding an article
        // id replaces its state but keeps the position it first had, because a LinkedHashMap keeps
        // the original insertion order for existing keys.
        getArticleStatesFor(pagerId)[articleId] = articleState

        return articleState
    }

    /**
     * For each pager we can get the articles loaded in it
     */
    private fun getArticleStatesFor(pagerId: String): MutableMap<String, ArticleState> =
        pagers.getValue(pagerId).articleStates

    /**
     * Once a pager is no longer required, its subscriptions are cleared and its state removed
     */
    fun removePager(pagerId: String) {
        // clear() disposes the pending subscriptions so no result lands in a removed pager. An
        // unknown id is a no-op.
        pagers[pagerId]?.let { pagerState ->
            pagerState.disposables.clear()
        }
        pagers.remove(pagerId)
    }

    /**
     * Returns the state of an article that's part of a pager from its position.
     */
    fun getArticleState(
        pagerId: String,
        position: Int,
    ): ArticleState =
        getArticleStatesFor(pagerId).values.toList()[position]

    /**
     * Throws NoSuchElementException if either the pager or the article is not registered.
     */
    fun getArticleState(
        pagerId: String,
        articleId: String,
    ): ArticleState = getArticleStatesFor(pagerId).getValue(articleId)

    /**
     * This returns the Rx library disposable for a pager, which needs to be cleaned up when a
     * pager is removed from a collection.
     */
    fun getDisposablesFor(pagerId: String): CompositeDisposable =
        pagers.getValue(pagerId).disposables

    /**
     * State held for a single pager: its subscriptions and the state of each of its articles
     */
    class PagerState(
        val pagerId: String,
    ) {
        val disposables: CompositeDisposable = CompositeDisposable()
        /**
         * Position lookups rely on insertion order: position 0 is the first article registered.
         */
        val articleStates: LinkedHashMap<String, ArticleState> = LinkedHashMap()
    }

    /**
     * This is the state of an article that's part of a pager. The [ViewContract] is the
     * payload of the article, the list of trackers, the share URL and the shareable item
     */
    class ArticleState(
        val articleId: String,
        val state: MutableLiveData<ViewContract>,
    ) {
        var shareUrl: String? = null
        var trackers: List<BusinessTracker> = emptyList()
        var shareableItem: ShareableItem = ShareableItem.CanNotShare
    }

    /**
     * Now we need to set the state of an article with all its rendering data
     * we find the pager, we find its article and we set the states
     */
    fun setArticleState(
        pagerId: String,
        articleId: String,
        state: ViewContract,
        shareUrl: String?,
        trackers: List<BusinessTracker> = emptyList(),
        shareableItem: ShareableItem,
    ) {
        val articleStates: MutableMap<String, ArticleState> =
            this.getArticleStatesFor(pagerId)
        // An unregistered article is ignored, but an unregistered pager throws.
        articleStates[articleId]?.let {
            // postValue allows calls from io threads. If several values are posted before the main
            // thread runs, observers only see the last one.
            it.state.postValue(state)
            it.shareUrl = shareUrl
            it.trackers = trackers
            it.shareableItem = shareableItem
        }
    }
}
