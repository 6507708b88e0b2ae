/*
 * Display state for one large promo card, built by toLargePromoCellViewModel; it also exposes the
 * image URL and sizing method through ImageContainer, derived from its own image and
 * imageSizingMethod.
 */
package uk.co.quarator.chrysalis.plugin.cell.largepromocard.model

import uk.co.quarator.chrysalis.plugin.cell.model.Image
import uk.co.quarator.chrysalis.plugin.cell.model.MediaBadge
import uk.co.quarator.rubik.content.sizing.ImageSizingMethod
import uk.co.quarator.rubik.plugin.cell.CellViewModel
import uk.co.quarator.rubik.plugin.cell.ImageContainer
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.rubiktime.LastUpdated

data class LargePromoCardViewModel(
    val title: String,
    val image: Image?,
    val lastUpdated: LastUpdated,
    val cardIntent: PluginItemEvent.ItemClickEvent?,
    val imageSizingMethod: ImageSizingMethod,
    val mediaBadge: MediaBadge?,
    val liveBadge: LiveBadge?,
    val breakingBadge: BreakingBadge?,
    val isRead: Boolean
) : CellViewModel(), ImageContainer {
    /**
     * Null when the card has no image; mapping also yields a null image when the source image
     * lacks a source.
     */
    override val imageUrl = image?.url
    override val sizingMethod: ImageSizingMethod = imageSizingMethod
}
