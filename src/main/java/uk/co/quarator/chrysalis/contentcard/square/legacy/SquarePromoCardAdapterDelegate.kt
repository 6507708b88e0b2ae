/*
 * Shows SquarePromoCardViewModel items in a list of Diffable items, building each card view in
 * code instead of inflating a layout. On each bind, the item is rendered into the card and the
 * click handler is rebuilt from the item's cardIntent. A tap posts the intent's tracking payloads
 * to itemEvents and then navigates.
 */
package uk.co.quarator.chrysalis.contentcard.square.legacy

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import io.reactivex.Observer
import uk.co.quarator.chrysalis.contentcard.square.SquarePromoCardComponent
import uk.co.quarator.chrysalis.contentcard.square.SquarePromoCardViewModel
import uk.co.quarator.chrysalis.tracking.postTrackEvents
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.util.Diffable
import uk.co.quarator.rubik.plugin.util.Navigator

/**
 * itemEvents receives the tracking events posted when a card is tapped.
 */
class SquarePromoCardAdapterDelegate constructor(private val navigator: Navigator, val itemEvents: Observer<PluginItemEvent>) :
    AbsListItemAdapterDelegate<SquarePromoCardViewModel, Diffable, SquarePromoCardAdapterDelegate.ViewHolder>() {

    override fun isForViewType(
        item: Diffable,
        items: MutableList<Diffable>,
        position: Int
    ): Boolean {
        return item is SquarePromoCardViewModel
    }

    override fun onBindViewHolder(
        item: SquarePromoCardViewModel,
        holder: ViewHolder,
        payloads: MutableList<Any>
    ) {
        holder.component.render(item)
        // Holders are recycled, so the listener is cleared first; otherwise an item without a
        // cardIntent would keep the previous item's tap action.
        holder.component.setOnClickListener(null)
        item.cardIntent?.let { action ->
            holder.component.setOnClickListener {
                // Tracking is posted before navigation, so the events are sent even if navigation
                // leaves the screen.
                postTrackEvents(action.payload.payloads, itemEvents)
                navigator.navigateTo(action)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val context = parent.context
        val component = SquarePromoCardComponent(context)
        return ViewHolder(component)
    }

    /**
     * Keeps the typed component so binding needs no cast from itemView.
     */
    class ViewHolder(val component: SquarePromoCardComponent) : RecyclerView.ViewHolder(component)
}
