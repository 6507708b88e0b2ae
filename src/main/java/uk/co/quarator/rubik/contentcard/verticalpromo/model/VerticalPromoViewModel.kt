/*
 * Holds everything one vertical promo card needs to draw itself and respond to clicks, as a data
 * class whose equality covers every constructor property.
 */
package uk.co.quarator.rubik.contentcard.verticalpromo.model

import uk.co.quarator.rubik.content.sizing.ImageSizingMethod
import uk.co.quarator.rubik.contentcard.ContentCardBadge
import uk.co.quarator.rubik.contentcard.Image
import uk.co.quarator.rubik.plugin.cell.CellViewModel
import uk.co.quarator.rubik.plugin.cell.ImageContainer
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.rubiktime.LastUpdated

data class VerticalPromoViewModel(
    val id: String,
    val type: Type,
    val title: String,
    val badge: ContentCardBadge,
    val image: Image?,
    val lastUpdated: LastUpdated,
    var link: String?,
    val cardIntent: PluginItemEvent.ItemClickEvent?,
    val linkIntent: PluginItemEvent.ItemClickEvent?,
    val orderedBadge: ContentCardBadge,
    val subtitle: String? = null,
    override val sizingMethod: ImageSizingMethod
) : CellViewModel(), ImageContainer {
    /**
     * Set once during construction from image, so it is null when there is no image; image is val,
     * so the two cannot drift apart.
     */
    override val imageUrl: String? = image?.url
}
