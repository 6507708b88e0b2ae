/*
 * Renders SectionHeaderViewModel items in a list adapter. Each view holder wraps one
 * SectionHeaderComponent, and binding renders the model into it. Headers with a link intent also
 * get a click listener. On a click, tracking events from the intent's payload are posted to
 * itemEvents first, and then the navigator is asked to navigate with that same event.
 */
package uk.co.quarator.chrysalis.plugin.cell.sectionheader.delegate

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

import io.reactivex.Observer

import uk.co.quarator.chrysalis.plugin.cell.sectionheader.model.SectionHeaderViewModel
import uk.co.quarator.chrysalis.plugin.cell.sectionheader.ui.SectionHeaderComponent
import uk.co.quarator.chrysalis.tracking.postTrackEvents
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.util.Diffable
import uk.co.quarator.rubik.plugin.util.Navigator

class SectionHeaderAdapterDelegate(private val navigator: Navigator, private val itemEvents: Observer<PluginItemEvent>) : AbsListItemAdapterDelegate<SectionHeaderViewModel, Diffable, SectionHeaderAdapterDelegate.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val component = SectionHeaderComponent(parent.context)
        return ViewHolder(component)
    }

    /**
     * The item is claimed purely by its type, so a SectionHeaderViewModel at any position is bound
     * here.
     */
    override fun isForViewType(item: Diffable, items: MutableList<Diffable>, position: Int) =
        item is SectionHeaderViewModel

    override fun onBindViewHolder(viewModel: SectionHeaderViewModel, viewHolder: ViewHolder, payload: MutableList<Any>) {
        viewHolder.component.render(viewModel)

        // No listener is set when linkIntent is null, so unlinked headers do not get a click
        // listener from this code.
        viewModel.linkIntent?.let { linkIntent ->
            viewHolder.component.setOnClickListener {
                handleItemClick(linkIntent, this)
            }
        }
    }

    private companion object {
        fun handleItemClick(event: PluginItemEvent.ItemClickEvent, delegate: SectionHeaderAdapterDelegate) {
            postTrackEvents(event.payload.payloads, delegate.itemEvents)
            delegate.navigator.navigateTo(event)
        }
    }

    /**
     * The component is the holder's root view, so a listener set on it covers the whole cell.
     */
    class ViewHolder(val component: SectionHeaderComponent) : RecyclerView.ViewHolder(component)
}
