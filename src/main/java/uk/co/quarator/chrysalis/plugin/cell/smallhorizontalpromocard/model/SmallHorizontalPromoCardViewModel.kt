/*
 * Holds what the small horizontal promo card cell needs to render, as built by
 * toSmallHorizontalViewModel, and exposes its image address and sizing through ImageContainer.
 */
package uk.co.quarator.chrysalis.plugin.cell.smallhorizontalpromocard.model

import uk.co.quarator.chrysalis.plugin.cell.model.Image
import uk.co.quarator.chrysalis.plugin.cell.model.LiveBadge
import uk.co.quarator.chrysalis.plugin.cell.model.MediaBadge
import uk.co.quarator.rubik.content.sizing.ImageSizingMethod
import uk.co.quarator.rubik.plugin.cell.CellViewModel
import uk.co.quarator.rubik.plugin.cell.ImageContainer
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.rubiktime.LastUpdated

data class SmallHorizontalPromoCardViewModel(
    val title: String,
    val image: Image?,
    val lastUpdated: LastUpdated,
    val cardIntent: PluginItemEvent.ItemClickEvent?,
    val imageSizingMethod: ImageSizingMethod,
    val mediaBadge: MediaBadge?,
    val liveBadge: LiveBadge?,
    val isRead: Boolean
) : CellViewModel(), ImageContainer {
    /**
     * This is null when the card has no image. It is derived at construction, so copy() with a new
     * image derives it again.
     */
    override val imageUrl: String? = image?.url
    override val sizingMethod: ImageSizingMethod = imageSizingMethod
}
