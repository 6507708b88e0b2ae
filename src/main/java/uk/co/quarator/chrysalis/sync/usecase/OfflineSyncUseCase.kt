/*
 * Downloads feed content and the articles it links to for offline use, and reports the outcome as
 * a WorkManager result. syncOfflineData takes each feed URL in turn and fetches it. It then
 * collects the destination URIs of promo cards and collections, recursing into carousels and
 * skipping destinations with web or video presentations, and fetches each of those. A failure
 * while fetching a feed ends the run with retry, while a failed article fetch is only logged. The
 * fetched content is not kept in this class.
 */
package uk.co.quarator.chrysalis.sync.usecase

import androidx.work.ListenableWorker
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.rx2.awaitSingle
import timber.log.Timber
import uk.co.quarator.chrysalis.abl.rubikdomain.ContentResponseRubik
import uk.co.quarator.chrysalis.ablinteractor.FetchRubikContentUseCase
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.content.carousel.Carousel
import uk.co.quarator.rubik.content.hierarchicalcollection.HierarchicalCollection
import uk.co.quarator.rubik.content.presentation.VideoPresentation
import uk.co.quarator.rubik.content.presentation.WebPresentation
import uk.co.quarator.rubik.content.promo.PromoCard

class OfflineSyncUseCase(
    private val fetchRubikContentUseCase: FetchRubikContentUseCase,
    private val feedUrlEndpoints: () -> List<String>,
) {

    /**
     * Fetch relevant articles for offline access.
     *
     * Any failure while fetching a feed results in a retry.
     */
    suspend fun syncOfflineData(): ListenableWorker.Result {
        return try {
            // Feeds are processed one after another, so a failure on a later feed comes after
            // earlier feeds' articles were already fetched, and the retry runs every feed again.
            feedUrlEndpoints().forEach { url ->
                val content = fetchRubikContentUseCase.fetchContentItems(url).awaitSingle()
                // Responses that are not ContentResponseRubik are skipped without error.
                if (content is ContentResponseRubik) {
                    val contentLinks = extractUrls(content.items)
                    fetchArticles(contentLinks)
                }
            }
            ListenableWorker.Result.success()
        } catch (e: Throwable) {
            ListenableWorker.Result.retry()
        }
    }

    /**
     * URIs keep the order of the items, and duplicates are kept. A carousel's URIs are inserted
     * where the carousel appears, and any other item type adds nothing.
     */
    private fun extractUrls(list: List<Content>): List<String> {
        val urls = mutableListOf<String>()
        list.forEach { item ->
            when (item) {
                is PromoCard -> {
                    if (isPromoSyncable(item)) {
                        urls.add(item.link.destination.uri)
                    }
                }
                is HierarchicalCollection -> {
                    if (isCollectionSyncable(item)) {
                        urls.add(item.link.destination.uri)
                    }
                }
                is Carousel -> urls.addAll(extractUrls(item.items))
            }
        }
        return urls
    }

    private suspend fun fetchArticles(urls: List<String>) {
        // Each article is awaited inside the loop, so fetches run one at a time. A failure is
        // logged at verbose level and the loop moves on to the next URL.
        supervisorScope {
            urls.forEach { url ->
                try {
                    fetchRubikContentUseCase.fetchContentItems(url).awaitSingle()
                } catch (e: Throwable) {
                    Timber.v(e)
                }
            }
        }
    }

    private fun isCollectionSyncable(item: HierarchicalCollection): Boolean {
        // Skip collections unless:
        //   - not in the WebPresentation page
        //   - not in the VideoPresentation page
        return item.link.destination.presentation !is WebPresentation &&
            item.link.destination.presentation !is VideoPresentation
    }

    private fun isPromoSyncable(item: PromoCard): Boolean {
        // Skip promoCards unless:
        //   - not in the WebPresentation page
        //   - not in the VideoPresentation page
        return item.link.destination.presentation !is WebPresentation &&
            item.link.destination.presentation !is VideoPresentation
    }
}
