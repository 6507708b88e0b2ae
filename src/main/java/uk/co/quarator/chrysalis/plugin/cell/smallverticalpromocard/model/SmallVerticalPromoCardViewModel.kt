/*
 * Holds everything one small vertical promo card needs to render. As a data class, it compares by
 * value.
 */
package uk.co.quarator.chrysalis.plugin.cell.smallverticalpromocard.model

import uk.co.quarator.chrysalis.plugin.cell.model.Image
import uk.co.quarator.chrysalis.plugin.cell.model.LiveBadge
import uk.co.quarator.chrysalis.plugin.cell.model.MediaBadge
import uk.co.quarator.rubik.content.sizing.ImageSizingMethod
import uk.co.quarator.rubik.plugin.cell.CellViewModel
import uk.co.quarator.rubik.plugin.cell.ImageContainer
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent

data class SmallVerticalPromoCardViewModel(
    val title: String,
    val image: Image?,
    val cardIntent: PluginItemEvent.ItemClickEvent?,
    val imageSizingMethod: ImageSizingMethod,
    val mediaBadge: MediaBadge?,
    val liveBadge: LiveBadge?,
    val updated: Pair<String, String>?,
    val isRead: Boolean
) : CellViewModel(), ImageContainer {
    /**
     * Computed once, at construction; it is null when there is no image.
     */
    override val imageUrl: String? = image?.url
    /**
     * Exposes imageSizingMethod under the ImageContainer property name.
     */
    override val sizingMethod: ImageSizingMethod = imageSizingMethod
}
