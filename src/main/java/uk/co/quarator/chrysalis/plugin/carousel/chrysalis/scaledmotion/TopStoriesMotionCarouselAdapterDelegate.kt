/*
 * Plugs the top-stories motion carousel into a RecyclerView adapter built from delegates. It
 * claims only items that are TopStoriesMotionCarouselViewModel and creates holders that share the
 * navigator and event observer. Each bind is sent either to a full bind or to a card-only update.
 * Recycling clears the holder's scroll subscriptions.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.scaledmotion

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import io.reactivex.Observer
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.databinding.TopStoriesMotionCarouselLayoutBinding
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.util.Diffable
import uk.co.quarator.rubik.plugin.util.Navigator

class TopStoriesMotionCarouselAdapterDelegate(
    private val navigator: Navigator,
    private val itemEvents: Observer<PluginItemEvent>
) :
    AbsListItemAdapterDelegate<TopStoriesMotionCarouselViewModel, Diffable, TopStoriesMotionCarouselViewHolder>() {

    override fun isForViewType(item: Diffable, items: MutableList<Diffable>, position: Int): Boolean =
        item is TopStoriesMotionCarouselViewModel

    override fun onCreateViewHolder(parent: ViewGroup) =
        TopStoriesMotionCarouselViewHolder(
            TopStoriesMotionCarouselLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            navigator, itemEvents
        )

    override fun onBindViewHolder(
        carousel: TopStoriesMotionCarouselViewModel,
        viewHolder: TopStoriesMotionCarouselViewHolder,
        payloads: MutableList<Any>
    ) {
        // A non-empty payload is treated as the card list returned by the view model's getPayload,
        // so only the inner pager's items are replaced; if the first payload is not a list,
        // nothing is updated.
        if (payloads.isNotEmpty()) {
            val cards = payloads.firstOrNull() as? List<Diffable>
            cards?.let { viewHolder.updateCards(it) }
        } else {
            viewHolder.bind(carousel)
        }
    }

    /**
     * Pairs with bind, which adds fresh scroll subscriptions each time; clearing them here stops a
     * recycled holder from reporting scrolls for a carousel it no longer shows.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        val viewHolder = holder as? TopStoriesMotionCarouselViewHolder
        viewHolder?.unbind()
    }
}
