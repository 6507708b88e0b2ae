/*
 * Holds everything one square card needs; as a data class, two models with equal fields compare
 * equal. All three badges may be set at once, and SquarePromoCardComponent chooses which one
 * shows. cardIntent may be null for a card without a click event.
 */
package uk.co.quarator.chrysalis.contentcard.square

import uk.co.quarator.chrysalis.plugin.cell.largepromocard.model.BreakingBadge
import uk.co.quarator.chrysalis.plugin.cell.model.Image
import uk.co.quarator.chrysalis.plugin.cell.model.LiveBadge
import uk.co.quarator.chrysalis.plugin.cell.model.MediaBadge
import uk.co.quarator.rubik.content.sizing.ImageSizingMethod
import uk.co.quarator.rubik.plugin.cell.CellViewModel
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.rubiktime.LastUpdated

data class SquarePromoCardViewModel(
    val title: String,
    val image: Image?,
    val lastUpdated: LastUpdated,
    val cardIntent: PluginItemEvent.ItemClickEvent?,
    val imageSizingMethod: ImageSizingMethod,
    val mediaBadge: MediaBadge?,
    val liveBadge: LiveBadge?,
    val breakingBadge: BreakingBadge?,
    val isRead: Boolean
) : CellViewModel()
