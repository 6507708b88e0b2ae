/*
 * Plugs the collection header into the cell system: it maps CollectionHeader content to a view
 * model, builds the adapter delegate, and computes the layout spec from the subtitle.
 */
package uk.co.quarator.rubik.collectionheader.legacy

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import io.reactivex.Observer
import javax.inject.Inject
import uk.co.quarator.rubik.collectionheader.toViewModel
import uk.co.quarator.rubik.content.CollectionHeader
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.plugin.CellPlugin
import uk.co.quarator.rubik.plugin.cell.LayoutSpec
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.ui.DimensionResolver
import uk.co.quarator.rubik.plugin.util.ContentNavigator
import uk.co.quarator.rubik.plugin.util.Diffable

class CollectionHeaderCellPlugin @Inject constructor(
    private val dimensionResolver: DimensionResolver
) : CellPlugin {

  /**
   * The cast is unconditional, so any Content that is not a CollectionHeader throws
   * ClassCastException.
   */
  override fun map(data: Content): Diffable =
    (data as CollectionHeader).toViewModel()

  /**
   * The same itemEvents observer feeds both the ContentNavigator and the delegate's tracking.
   */
  override fun createDelegate(itemEvents: Observer<PluginItemEvent>): AdapterDelegate<List<Diffable>> =
      CollectionHeaderAdapterDelegate(
      navigator = ContentNavigator(itemEvents) ,
      itemEvents = itemEvents
    )

  override fun mapSpec(data: Content): LayoutSpec =
    CollectionHeaderCellSpec((data as CollectionHeader).toViewModel().subtitle , dimensionResolver)
}
