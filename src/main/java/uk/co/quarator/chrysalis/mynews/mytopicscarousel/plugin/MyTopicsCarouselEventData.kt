/*
 * Holds the details of a tap: the item, its index and the carousel's item count.
 */
package uk.co.quarator.chrysalis.mynews.mytopicscarousel.plugin

data class MyTopicsCarouselEventData(
    val topicsCarouselItem: MyTopicsCarouselItem,
    val indexOfItemClicked: Int,
    val totalItemsInCarousel: Int
)
