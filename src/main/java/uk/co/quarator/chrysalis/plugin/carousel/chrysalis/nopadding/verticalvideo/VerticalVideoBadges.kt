/*
 * Pairs the optional top and bottom badges of one vertical video item.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.verticalvideo

data class VerticalVideoBadges(
    val topBadge: VerticalVideoTopBadge? = null,
    val bottomBadge: VerticalVideoBottomBadge? = null
)
