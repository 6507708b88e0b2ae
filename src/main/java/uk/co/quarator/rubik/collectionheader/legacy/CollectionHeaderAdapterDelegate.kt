/*
 * Binds header view models to RecyclerView rows, where each row wraps a CollectionHeaderComponent.
 * The row is rendered on bind, and a click handler is attached only when the model yields a link
 * event. A click posts tracking events and then navigates, and recycling a row unbinds its
 * component.
 */
package uk.co.quarator.rubik.collectionheader.legacy

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import io.reactivex.Observer
import uk.co.quarator.rubik.collectionheader.CollectionHeaderComponent
import uk.co.quarator.rubik.collectionheader.CollectionHeaderViewModel
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.trackers.postTrackEvents
import uk.co.quarator.rubik.plugin.util.Diffable
import uk.co.quarator.rubik.plugin.util.Navigator

class CollectionHeaderAdapterDelegate(
  private val navigator: Navigator,
  private val itemEvents: Observer<PluginItemEvent>
) : AbsListItemAdapterDelegate<CollectionHeaderViewModel, Diffable, CollectionHeaderAdapterDelegate.ViewHolder>() {

  override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
    val view =
      CollectionHeaderComponent(parent.context)
    return ViewHolder(
      view
    )
  }

  override fun isForViewType(
    item: Diffable,
    items: MutableList<Diffable>,
    position: Int
  ): Boolean =
    item is CollectionHeaderViewModel

  override fun onBindViewHolder(
    viewModel: CollectionHeaderViewModel,
    holder: ViewHolder,
    payloads: MutableList<Any>
  ) {
    holder.component.render(viewModel)
    // No click handler is set when getHeaderLinkEvent returns null, which happens when the model
    // has no link.
    viewModel.getHeaderLinkEvent()?.let {
      holder.component.clickEvent {
        handleHeaderClick(it)
      }
    }
  }

  private fun handleHeaderClick(event: PluginItemEvent.ItemClickEvent) {
    // The event's tracking payloads go to itemEvents before navigation starts.
    postTrackEvents(event.payload.payloads, itemEvents)
    navigator.navigateTo(event)
  }

  override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
    (holder as? ViewHolder)?.component?.unbind()
    super.onViewRecycled(holder)
  }

  class ViewHolder(val component: CollectionHeaderComponent) :
    RecyclerView.ViewHolder(component)
}
