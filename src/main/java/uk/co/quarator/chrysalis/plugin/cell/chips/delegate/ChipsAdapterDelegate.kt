/*
 * Claims ChipListCellViewModel items for a RecyclerView list and renders each one in a
 * ChipComponent row. When a chip is tapped, its tracking payloads are posted to itemEvents, and
 * then its click event is handed to the navigator. Chips whose intent is null do nothing when
 * tapped.
 */
package uk.co.quarator.chrysalis.plugin.cell.chips.delegate

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

import io.reactivex.Observer

import uk.co.quarator.chrysalis.plugin.cell.chips.ChipComponent
import uk.co.quarator.chrysalis.plugin.cell.chips.model.ChipListCellViewModel
import uk.co.quarator.chrysalis.plugin.cell.chips.model.ChipViewModel
import uk.co.quarator.chrysalis.tracking.postTrackEvents
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.util.ContentNavigator
import uk.co.quarator.rubik.plugin.util.Diffable

class ChipsAdapterDelegate(private val navigator: ContentNavigator, private val itemEvents: Observer<PluginItemEvent>): AbsListItemAdapterDelegate<ChipListCellViewModel, Diffable, ChipsAdapterDelegate.ViewHolder>() {
    override fun isForViewType(item: Diffable, items: List<Diffable>, position: Int): Boolean = item is ChipListCellViewModel

    override fun onBindViewHolder(viewModel: ChipListCellViewModel, viewHolder: ViewHolder, payloads: MutableList<Any>) {

        viewHolder.layout.render(viewModel)

        // The listener is set again on every bind, so a recycled holder gets this delegate's
        // handler each time instead of relying on when the holder was created.
        viewHolder.layout.setOnChipClickListener { handleChipClick(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {

        val component = ChipComponent((parent.context))
        return ViewHolder(component)
    }

    private fun handleChipClick(model: ChipViewModel) {
        model.intent?.let { event ->
            event.payload.payloads.postTrackEvents(itemEvents)
            navigator.navigateTo(event)
        }
    }

    class ViewHolder (val layout: ChipComponent) : RecyclerView.ViewHolder(layout)
}
