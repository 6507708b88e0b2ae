/*
 * Lets a list adapter made of delegates display TopStoriesCarouselViewModel items from a Diffable
 * list. It creates a TopStoriesCarouselViewHolder from an inflated binding and passes in the
 * navigator and the item event observer. On bind it either updates only the cards from a payload
 * or binds the whole model. When a view is recycled it unbinds the holder.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.colourfrompalette.topstories

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import io.reactivex.Observer
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.databinding.TopStoriesCarouselLayoutBinding
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.util.Diffable
import uk.co.quarator.rubik.plugin.util.Navigator

class TopStoriesCarouselAdapterDelegate(
    private val navigator: Navigator,
    private val itemEvents: Observer<PluginItemEvent>
) : AbsListItemAdapterDelegate<TopStoriesCarouselViewModel, Diffable, TopStoriesCarouselViewHolder>() {

    /**
     * Clears the holder's subscriptions before it is reused, so the next bind starts without stale
     * listeners.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as? TopStoriesCarouselViewHolder)?.run {
            this.unbind()
        }
    }

    override fun isForViewType(
        item: Diffable,
        items: List<Diffable>,
        position: Int
    ): Boolean =
        item is TopStoriesCarouselViewModel

    override fun onBindViewHolder(
        carousel: TopStoriesCarouselViewModel, viewHolder: TopStoriesCarouselViewHolder, payloads: MutableList<Any>
    ) {
        // A non-empty payload list means a partial update, and only its first entry is read as the
        // new card list. If that entry is not a List, nothing changes.
        if (payloads.isNotEmpty()) {
            (payloads.firstOrNull() as? List<Diffable>)?.also {
                viewHolder.updateCards(it)
            }
        } else {
            viewHolder.bind(carousel)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): TopStoriesCarouselViewHolder {
        // Inflates without attaching to the parent, because the RecyclerView attaches the view
        // itself.
        return TopStoriesCarouselViewHolder(
            TopStoriesCarouselLayoutBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            ),
            navigator,
            itemEvents
        )
    }
}
