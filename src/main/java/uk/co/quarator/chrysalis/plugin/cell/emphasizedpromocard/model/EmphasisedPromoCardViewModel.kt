/*
 * Immutable state for one emphasised promo card cell, which also exposes its image to the
 * ImageContainer contract through the two overrides below.
 */
package uk.co.quarator.chrysalis.plugin.cell.emphasizedpromocard.model

import uk.co.quarator.rubik.content.sizing.ImageSizingMethod
import uk.co.quarator.rubik.plugin.cell.CellViewModel
import uk.co.quarator.rubik.plugin.cell.ImageContainer
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.rubiktime.LastUpdated

data class EmphasisedPromoCardViewModel(
    val badges: EmphasizedBadges,
    val title: String,
    val image: Image?,
    val lastUpdated: LastUpdated,
    val cardIntent: PluginItemEvent.ItemClickEvent?,
    val imageSizingMethod: ImageSizingMethod,
    val isLive: Boolean = false,
    val isRead: Boolean
) : CellViewModel(), ImageContainer {

    /**
     * Set once at construction from image and null when there is no image; copy() with a new image
     * recomputes it because copy runs the constructor.
     */
    override val imageUrl: String? = image?.url
    /**
     * Repeats imageSizingMethod under the name that ImageContainer requires.
     */
    override val sizingMethod: ImageSizingMethod = imageSizingMethod
}
