/*
 * Turns a carousel response into the DataFetchingState that callers act on. getDataState sends a
 * Success to toDataState, which uses isResponseEmpty to pick between DataFailed and
 * TopicsCarouselLoaded. It sends a Failure to DataDisabled or DataFailed.
 */
package uk.co.quarator.chrysalis.mynews.mytopicscarousel

import uk.co.quarator.chrysalis.mynews.mytopicscarousel.plugin.AllTopicsCarousel

class TopicsCarouselDataLoadingStateService {

    fun isResponseEmpty(response: AllTopicsCarousel): Boolean {
        // True only when both lists are empty, so one image with no follows still counts as
        // loaded.
        return response.topicsCarouselImages.isEmpty() && response.followed.isEmpty()
    }

    fun toDataState(response: AllTopicsCarousel): DataFetchingState =
        when {
            // An empty success is reported the same way as a failed fetch.
            isResponseEmpty(response) -> DataFailed
            else -> TopicsCarouselLoaded(response.topicsCarouselImages, response.followed)
        }

    fun getDataState(response: Result<AllTopicsCarousel>): DataFetchingState =
        when (response) {
            is Success -> toDataState(response.data)
            is Failure -> when {
                // A disabled failure gets its own state instead of the generic DataFailed.
                response.isDisabledFailure -> DataDisabled
                else -> DataFailed
            }
        }

    fun getLoadingState() = DataLoading
}
