/*
 * Loaded carousel state that carries the image entries and followed sports copied from a non-empty
 * response.
 */
package uk.co.quarator.chrysalis.mynews.mytopicscarousel

import uk.co.quarator.chrysalis.mynews.mytopicscarousel.plugin.TopicsCarouselImages

class TopicsCarouselLoaded(
    val images: List<TopicsCarouselImages>,
    val followed: List<SportFollow>
) : DataFetchingState()
