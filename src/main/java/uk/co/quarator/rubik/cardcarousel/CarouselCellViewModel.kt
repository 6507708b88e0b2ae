/*
 * Cell model pairing a layout resource id with the carousel's already mapped card models.
 */
package uk.co.quarator.rubik.cardcarousel

import uk.co.quarator.rubik.contentcard.verticalpromo.model.VerticalPromoViewModel
import uk.co.quarator.rubik.plugin.cell.CellViewModel

data class CarouselCellViewModel(
    val layout: Int,
    val cards: List<VerticalPromoViewModel>
) : CellViewModel()
