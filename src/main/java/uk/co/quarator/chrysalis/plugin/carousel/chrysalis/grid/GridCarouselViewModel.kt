/*
 * Data for one grid carousel cell: the tiles to show, the tracked events posted on tap and scroll,
 * and how many rows the horizontal grid uses.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.grid

import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.grid.item.SquareTextOverImageItem
import uk.co.quarator.rubik.content.TrackedEvent
import uk.co.quarator.rubik.plugin.cell.CellViewModel

data class GridCarouselViewModel(
    val data: List<SquareTextOverImageItem>,
    val trackedEvents: List<TrackedEvent>,
    val numberOfRows: Int
) : CellViewModel()
