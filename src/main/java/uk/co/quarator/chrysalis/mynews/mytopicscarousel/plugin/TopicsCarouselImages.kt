/*
 * Holds a team name together with a list of URL strings.
 */
package uk.co.quarator.chrysalis.mynews.mytopicscarousel.plugin

data class TopicsCarouselImages(
    val teamName: String,
    val teamUrl: List<String>
)
