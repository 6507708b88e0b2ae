/*
 * Models the kinds of item a no-padding carousel can hold as a closed set of immutable data
 * classes.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.items

import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.verticalvideo.VerticalVideoBadges
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.shared.items.Image
import uk.co.quarator.chrysalis.plugin.cell.model.LiveBadge
import uk.co.quarator.chrysalis.plugin.cell.model.MediaBadge
import uk.co.quarator.chrysalis.plugin.cell.smallverticalpromocard.model.SmallVerticalPromoCardViewModel
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.rubiktime.LastUpdated

/**
 * Because the class is sealed, a when expression over it can be exhaustive without an else branch,
 * so adding a variant makes each such when handle it.
 */
sealed class NoPaddingCarouselItem {

    /**
     * The click event and both badges may be null, so this item can have no click action, but
     * updated is required.
     */
    data class ImpactfulTextCarouselItem(
        val title: String,
        val itemClickEvent: PluginItemEvent.ItemClickEvent?,
        val mediaBadge: MediaBadge?,
        val liveBadge: LiveBadge?,
        val updated: LastUpdated
    ) : NoPaddingCarouselItem()

    /**
     * Unlike the text item, this one always has a click event.
     */
    data class OnwardJourneyCarouselItem(
        val id: String,
        val caption: String,
        val itemClickEvent: PluginItemEvent.ItemClickEvent
    ) : NoPaddingCarouselItem()

    /**
     * Holds a whole promo card view model instead of its own fields.
     */
    data class SmallVerticalViewModelItem(
        val smallVerticalPromoCard: SmallVerticalPromoCardViewModel
    ) : NoPaddingCarouselItem()

    /**
     * The image may be null, but the click event and badges are required.
     */
    data class VerticalVideoCarouselViewModelItem(
            val text: String,
            val image: Image?,
            val itemClickEvent: PluginItemEvent.ItemClickEvent,
            val badges: VerticalVideoBadges
    ) : NoPaddingCarouselItem()
}
