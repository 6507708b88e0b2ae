/*
 * Shows a horizontal RecyclerView of top-story cards inside a list cell and reports user taps and
 * scroll milestones as tracked events. The constructor sets up the item decoration, the tap
 * listener and the adapter once. Each bind stores the event list, adds new scroll subscriptions to
 * a shared CompositeDisposable and sets the cards. unbind clears those subscriptions, so unbind
 * should run between binds or the subscriptions pile up. updateCards swaps only the cards and
 * leaves the tracking untouched.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.colourfrompalette.topstories

import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.databinding.TopStoriesCarouselLayoutBinding
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.shared.tracking.postTrackedEvent
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.shared.util.doOnUserScrolledToEnd
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.shared.util.doOnUserStartedScroll
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.shared.util.doOnUserTap
import uk.co.quarator.rubik.content.TrackedEvent
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.util.Diffable
import uk.co.quarator.rubik.plugin.util.Navigator

class TopStoriesCarouselViewHolder(
    private val binding: TopStoriesCarouselLayoutBinding,
    private val navigator: Navigator,
    private val itemEvents: Observer<PluginItemEvent>
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Holds the scroll subscriptions made in bind. unbind clears it rather than disposing it, so
     * the same container can take new subscriptions on the next bind.
     */
    private val disposables = CompositeDisposable()
    /**
     * Stays null until the first bind, and each post method skips posting while it is null.
     */
    private var trackedEvents: List<TrackedEvent>? = null

    init {
        binding.topStoriesCarousel.addItemDecoration(TopStoryCarouselItemDecoration())
        // Registered once here rather than in bind. It reads trackedEvents when the tap happens,
        // so it always uses the list from the latest bind.
        binding.topStoriesCarousel.doOnUserTap(binding.root.context) {
            postCarouselTapEvent()
        }

        binding.topStoriesCarousel.adapter = TopStoryItemAdapter(navigator)
    }

    @Suppress("MagicNumber")
    fun bind(carousel: TopStoriesCarouselViewModel) {
        binding.run {
            trackedEvents = carousel.trackedEvents
            disposables.add(topStoriesCarousel.doOnUserScrolledToEnd { postScrollReachedEndEvent() })
            disposables.add(topStoriesCarousel.doOnUserStartedScroll { postScrollStartEvent() })
            (topStoriesCarousel.adapter as TopStoryItemAdapter).setItems(carousel.cards)
        }
    }

    fun unbind() {
        disposables.clear()
    }

    /**
     * Matches the card-list payload from TopStoriesCarouselViewModel.getPayload. It leaves
     * trackedEvents and the scroll subscriptions as they are.
     */
    fun updateCards(list: List<Diffable>) {
        (binding.topStoriesCarousel.adapter as TopStoryItemAdapter).setItems(list)
    }

    private fun postCarouselTapEvent() {
        // Only the first event with this name is posted, and later duplicates are ignored. If no
        // event matches, nothing is sent.
        trackedEvents?.firstOrNull { trackedEvent ->
            trackedEvent.event == "carousel_tap"
        }?.postTrackedEvent(itemEvents)
    }

    private fun postScrollReachedEndEvent() {
        trackedEvents?.firstOrNull { trackedEvent ->
            trackedEvent.event == "scroll_reached_end"
        }?.postTrackedEvent(itemEvents)
    }

    private fun postScrollStartEvent() {
        trackedEvents?.firstOrNull { trackedEvent ->
            trackedEvent.event == "scroll_start"
        }?.postTrackedEvent(itemEvents)
    }
}
