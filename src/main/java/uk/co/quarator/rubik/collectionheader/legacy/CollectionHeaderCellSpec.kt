/*
 * Defines the header cell's layout: it is not edge-to-edge by default, and its padding comes from
 * two resolved dimension resources.
 */
package uk.co.quarator.rubik.collectionheader.legacy

import uk.co.quarator.rubik.plugin.cell.LayoutSpec
import uk.co.quarator.rubik.plugin.cell.collection.header.R
import uk.co.quarator.rubik.plugin.cell.padding.EdgeOffset
import uk.co.quarator.rubik.plugin.cell.padding.Padding
import uk.co.quarator.rubik.plugin.ui.DimensionResolver

class CollectionHeaderCellSpec(
    val subtitle: String?,
    dimensionResolver: DimensionResolver,
    override val edgeToEdge: Boolean = false
) : LayoutSpec {
  private val paddingOffset = EdgeOffset.of(dimensionResolver.resolve(R.dimen.collection_header_cell_padding))
  private val noPaddingOffset = EdgeOffset.of(dimensionResolver.resolve(R.dimen.collection_header_cell_no_padding))


  /**
   * The no-padding offset fills the first and third arguments and the padding offset fills the
   * second and fourth, following Padding's constructor order.
   */
  override val padding: Padding = Padding(noPaddingOffset,
        paddingOffset,
        noPaddingOffset,
        paddingOffset
      )
}
