/*
 * Draws emphasised promo card cells in a RecyclerView list of Diffable items and turns a tap on a
 * card into tracking events plus navigation. The delegate claims only EmphasisedPromoCardViewModel
 * items, creates one EmphasisedPromoCardComponent per holder and renders the model into it on each
 * bind. Each bind sets a new click listener bound to that bind's model, and the listener hands the
 * work to handleCardClick.
 */
package uk.co.quarator.chrysalis.plugin.cell.emphasizedpromocard.delegate

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import io.reactivex.Observer
import uk.co.quarator.chrysalis.plugin.cell.emphasizedpromocard.model.EmphasisedPromoCardViewModel
import uk.co.quarator.chrysalis.plugin.cell.emphasizedpromocard.ui.EmphasisedPromoCardComponent
import uk.co.quarator.chrysalis.tracking.postTrackEvents
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.util.Diffable
import uk.co.quarator.rubik.plugin.util.Navigator

/**
 * navigator and itemEvents are used only when a card is clicked, through handleCardClick.
 */
class EmphasisedPromoCardAdapterDelegate(
    private val navigator: Navigator,
    private val itemEvents: Observer<PluginItemEvent>
) : AbsListItemAdapterDelegate<EmphasisedPromoCardViewModel, Diffable, EmphasisedPromoCardAdapterDelegate.ViewHolder>() {

    /**
     * The choice rests on the item's type alone; items and position are not used.
     */
    override fun isForViewType(item: Diffable, items: MutableList<Diffable>, position: Int): Boolean {
        return item is EmphasisedPromoCardViewModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val component = EmphasisedPromoCardComponent(parent.context)
        return ViewHolder(component)
    }

    override fun onBindViewHolder(
        model: EmphasisedPromoCardViewModel,
        viewHolder: ViewHolder,
        payloads: MutableList<Any>
    ) {
        viewHolder.component.render(model)
        // Setting the listener on every bind replaces the previous one, so a recycled holder acts
        // on the model it shows now.
        viewHolder.component.setOnClickListener { handleCardClick(model, this, it) }
    }

    companion object {
        fun handleCardClick(
            model: EmphasisedPromoCardViewModel,
            delegate: EmphasisedPromoCardAdapterDelegate,
            view: View
        ) {
            // A model with no cardIntent makes the click do nothing: no tracking and no
            // navigation.
            model.cardIntent?.let { clickEvent ->
                postTrackEvents(clickEvent.payload.payloads, delegate.itemEvents)
                // Navigation runs after postTrackEvents has been given the intent's payloads and
                // the itemEvents observer.
                delegate.navigator.navigateTo(clickEvent)
            }
        }
    }

    /**
     * The component is the holder's whole item view.
     */
    class ViewHolder(val component: EmphasisedPromoCardComponent) : RecyclerView.ViewHolder(component)
}
