/*
 * Closed set of badge kinds for a vertical video, each holding a title.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.verticalvideo

sealed class VerticalVideoTopBadge {
    data class LiveBadge(val title: String) : VerticalVideoTopBadge()
    data class OrderedBadge(val title: String) : VerticalVideoTopBadge()
}
