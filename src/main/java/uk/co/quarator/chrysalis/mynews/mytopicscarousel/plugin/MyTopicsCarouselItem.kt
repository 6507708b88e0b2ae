/*
 * Holds the display data for one carousel topic: its image, title, optional hint and URL, and
 * resource id.
 */
package uk.co.quarator.chrysalis.mynews.mytopicscarousel.plugin

data class MyTopicsCarouselItem(
    val topicImage: ImageType,
    val topicTitle: String,
    val topicDisambiguationHint: String?,
    val topicUrl: String?,
    val topicResourceId: String
)
