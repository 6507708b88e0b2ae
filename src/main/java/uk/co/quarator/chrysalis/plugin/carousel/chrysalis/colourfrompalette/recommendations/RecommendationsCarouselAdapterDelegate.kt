/*
 * Renders a RecommendationsCarouselViewModel as one row of the outer list by inflating the
 * carousel layout and leaving binding to RecommendationsCarouselViewHolder. A full bind happens
 * when no payloads arrive. A payload carrying a card list updates only the cards, and recycling
 * unbinds the holder.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.colourfrompalette.recommendations

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

import io.reactivex.Observer

import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.databinding.RecommendationsCarouselLayoutBinding
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.util.Diffable
import uk.co.quarator.rubik.plugin.util.Navigator

internal class RecommendationsCarouselAdapterDelegate(
    private val navigator: Navigator,
    private val itemEvents: Observer<PluginItemEvent>) :
    AbsListItemAdapterDelegate<RecommendationsCarouselViewModel,
    Diffable,
    RecommendationsCarouselViewHolder>() {

    /**
     * The safe cast means holders of any other type are ignored instead of causing a
     * ClassCastException.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as? RecommendationsCarouselViewHolder)?.unbind()
    }

    override fun isForViewType(item: Diffable,
                               items: MutableList<Diffable>,
                               position: Int): Boolean {
        return item is RecommendationsCarouselViewModel
    }

    override fun onBindViewHolder(carousel: RecommendationsCarouselViewModel,
                                  viewHolder: RecommendationsCarouselViewHolder,
                                  payloads: MutableList<Any>) {
        if (payloads.isNotEmpty()) {
            // Only the first payload is read. If it is not a List, the method returns without
            // touching the holder. Non-Diffable elements are filtered out, so payloads of [cards,
            // x] update the holder with the Diffable items of cards alone.
            val cards = payloads.firstOrNull() as? List<*> ?: return
            viewHolder.updateCards(cards.filterIsInstance<Diffable>())
        } else {
            viewHolder.bind(carousel)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecommendationsCarouselViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView attaches item views itself; passing parent
        // still lets the root's layout params be resolved.
        val binding = RecommendationsCarouselLayoutBinding.inflate(inflater, parent, false)
        return RecommendationsCarouselViewHolder(binding, navigator, itemEvents)
    }
}
