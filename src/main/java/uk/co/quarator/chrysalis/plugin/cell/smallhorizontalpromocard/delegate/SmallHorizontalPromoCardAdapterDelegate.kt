/*
 * A RecyclerView adapter delegate that claims SmallHorizontalPromoCardViewModel items from a list
 * of Diffable items and creates a SmallHorizontalPromoCardComponent for each view holder. On bind
 * it renders the model into the component and attaches a click handler. A click posts the card
 * intent's tracking payloads to the item event observer, then asks the navigator to open that
 * intent.
 */
package uk.co.quarator.chrysalis.plugin.cell.smallhorizontalpromocard.delegate

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import io.reactivex.Observer
import uk.co.quarator.chrysalis.plugin.cell.smallhorizontalpromocard.model.SmallHorizontalPromoCardViewModel
import uk.co.quarator.chrysalis.plugin.cell.smallhorizontalpromocard.ui.SmallHorizontalPromoCardComponent
import uk.co.quarator.chrysalis.tracking.postTrackEvents
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.util.Diffable
import uk.co.quarator.rubik.plugin.util.Navigator

class SmallHorizontalPromoCardAdapterDelegate(
    private val navigator: Navigator,
    private val itemEvents: Observer<PluginItemEvent>
) : AbsListItemAdapterDelegate<SmallHorizontalPromoCardViewModel, Diffable, SmallHorizontalPromoCardAdapterDelegate.ViewHolder>() {
    /**
     * Holds the card component, which also serves as the holder's item view.
     */
    class ViewHolder(private val cardComponent: SmallHorizontalPromoCardComponent) : RecyclerView.ViewHolder(
        cardComponent) {
        val component: SmallHorizontalPromoCardComponent
            get() = cardComponent
    }

    override fun isForViewType(item: Diffable, items: MutableList<Diffable>, position: Int): Boolean =
        item is SmallHorizontalPromoCardViewModel

    override fun onBindViewHolder(model: SmallHorizontalPromoCardViewModel, viewHolder: ViewHolder, payloads: MutableList<Any>) {
        viewHolder.component.render(model)
        // The handler is registered again on every bind so that it captures the model currently
        // shown in this recycled holder.
        viewHolder.component.setOnClickListener { onCardClicked(model, this, it) }
    }

    private fun onCardClicked(clicked: SmallHorizontalPromoCardViewModel, delegate: SmallHorizontalPromoCardAdapterDelegate, view: View) {
        // Tracking events are posted before navigation. A null cardIntent skips both, so cards
        // without an intent ignore clicks.
        clicked.cardIntent?.let {
            postTrackEvents(it.payload.payloads, delegate.itemEvents)
            delegate.navigator.navigateTo(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val context = parent.context
        return ViewHolder(SmallHorizontalPromoCardComponent(context))
    }
}
