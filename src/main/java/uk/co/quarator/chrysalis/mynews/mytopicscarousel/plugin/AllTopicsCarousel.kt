/*
 * Response payload for the topics carousel; it is treated as empty only when both lists are empty.
 */
package uk.co.quarator.chrysalis.mynews.mytopicscarousel.plugin

import uk.co.quarator.chrysalis.mynews.mytopicscarousel.SportFollow

data class AllTopicsCarousel(
    val topicsCarouselImages: List<TopicsCarouselImages>,
    val followed: List<SportFollow>
)
