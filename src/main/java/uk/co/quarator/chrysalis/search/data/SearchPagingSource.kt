/*
 * Pages search results into cell view models for the paging library. Each load fetches one page
 * from the use case on the IO dispatcher and keeps only grid, horizontal and promo card items.
 * Keys are result indexes that start at 1 and step back by 12, and a first page with nothing to
 * show becomes NoResultsError.
 */
package uk.co.quarator.chrysalis.search.data

import androidx.paging.PagingSource
import androidx.paging.PagingState
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.await
import uk.co.quarator.chrysalis.core.network.DispatcherProvider
import uk.co.quarator.chrysalis.plugin.toViewModel
import uk.co.quarator.chrysalis.search.domain.ArticleSearchUseCase
import uk.co.quarator.chrysalis.search.domain.SearchRequest
import uk.co.quarator.chrysalis.search.model.NoResultsError
import uk.co.quarator.chrysalis.search.model.toChrysalisPromoCard
import uk.co.quarator.rubik.content.hierarchicalcollection.HierarchicalCollectionGridPromo
import uk.co.quarator.rubik.content.hierarchicalcollection.HierarchicalCollectionHorizontalPromo
import uk.co.quarator.rubik.content.promo.PromoCard
import uk.co.quarator.rubik.hierarchicalcollection.gridpromo.toHierarchicalCollectionGridPromoViewModel
import uk.co.quarator.rubik.hierarchicalcollection.horizontalpromo.toHierarchicalCollectionHorizontalPromoViewModel
import uk.co.quarator.rubik.plugin.cell.CellViewModel
import uk.co.quarator.rubik.rubiktime.CurrentTime

class SearchPagingSource(
    private val query: String,
    private val searchUseCase: ArticleSearchUseCase,
    private val dispatcher: DispatcherProvider,
    private val currentTime: CurrentTime
) : PagingSource<Int, CellViewModel>() {
    override fun getRefreshKey(state: PagingState<Int, CellViewModel>): Int? {
        // Refresh restarts from the page nearest the anchor at its previous key plus 12, so a
        // prevKey of 13 gives 25; a page with no previous key gives 1.
        return state.anchorPosition?.let { state.closestPageToPosition(it) }?.let { page -> page.prevKey?.plus(12) ?: 1 }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CellViewModel> {
        // Keys are result indexes, not page numbers, and the initial load has no key, so it starts
        // at 1.
        val currentIndex: Int = params.key ?: 1

        // An empty query makes no request and ends paging in both directions.
        if (query.isEmpty()) {
            return LoadResult.Page(data = listOf(), nextKey = null, prevKey = null)
        }
        return try {
            // This is set from the response's totalResults inside the IO block, so nextKey follows
            // that count rather than how many promos survive mapping.
            var responseSize = 0
            val result = withContext(dispatcher.io()) {
                searchUseCase
                    .fetchResults(
                        SearchRequest(
                            query = query,
                            page = currentIndex
                        )
                    )
                    .await()
                    .also { responseSize = it.totalResults }
                    .storyPromoList
                    .mapNotNull { promo ->
                        when (promo) {
                            is HierarchicalCollectionGridPromo -> promo.toHierarchicalCollectionGridPromoViewModel()
                            is HierarchicalCollectionHorizontalPromo -> promo.toHierarchicalCollectionHorizontalPromoViewModel()
                            is PromoCard -> promo.toChrysalisPromoCard().toViewModel(currentTime) as? CellViewModel
                            else -> {
                                // Other promo types, and promo cards whose view model is not a
                                // CellViewModel, are dropped.
                                null
                            }
                        }
                    }
            }

            // A full page means more results may follow. The next key advances by the results returned,
            // e.g. key 1 with 12 results gives 13.
            val nextSearchIndex = if (responseSize >= params.loadSize) {
                currentIndex + responseSize
            } else {
                null
            }
            // The previous page starts 12 results earlier
            val prevSearchIndex = if (currentIndex == 1) {
                null
            } else {
                // For example, key 25 gives a previous key of 13.
                currentIndex - 12
            }

            // A first page with no renderable items is reported as NoResultsError, even when the
            // response reported results; an empty later page still returns a Page.
            if (currentIndex == 1 && result.isEmpty()) {
                LoadResult.Error(NoResultsError)
            } else {

                LoadResult.Page(
                    data = result,
                    prevKey = prevSearchIndex,

                    nextKey = nextSearchIndex,
                )

            }

        } catch (e: Throwable) {
            // Any failure in the fetch, the await or the mapping becomes a load error for the
            // paging library.
            LoadResult.Error(e)
        }
    }
}
