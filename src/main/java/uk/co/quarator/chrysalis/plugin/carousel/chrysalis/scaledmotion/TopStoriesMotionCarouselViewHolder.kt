/*
 * Shows a swipeable pager of top-story cards with a page indicator and reports user gestures as
 * tracked events. The constructor sets up the item decoration, a tap listener and the card adapter
 * once per holder. bind stores the carousel's tracked events, attaches the indicator and
 * subscribes to scroll callbacks; updateCards swaps only the cards; unbind drops the scroll
 * subscriptions. Every callback reads trackedEvents when it fires, so it reports events from the
 * most recent bind.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.scaledmotion

import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposables
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.databinding.TopStoriesMotionCarouselLayoutBinding
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.shared.tracking.postTrackedEvent
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.shared.util.PageTransformer
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.shared.util.doOnUserScrolledToEnd
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.shared.util.doOnUserStartedScroll
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.shared.util.doOnUserTap
import uk.co.quarator.chrysalis.views.indicator.getRecyclerView
import uk.co.quarator.rubik.content.TrackedEvent
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.util.Diffable
import uk.co.quarator.rubik.plugin.util.Navigator

class TopStoriesMotionCarouselViewHolder(
    private val binding: TopStoriesMotionCarouselLayoutBinding,
    private val navigator: Navigator,
    private val itemEvents: Observer<PluginItemEvent>
) : RecyclerView.ViewHolder(binding.root) {

    private val disposables = CompositeDisposable()
    /**
     * Stays null until the first bind; while it is null, taps and scrolls post nothing.
     */
    private var trackedEvents: List<TrackedEvent>? = null

    init {
        binding.topStoriesMotionCarousel.addItemDecoration(TopStoryMotionCarouselItemDecoration())

        // Registered once for the holder's whole lifetime and not added to disposables, so unbind
        // leaves this listener in place.
        binding.topStoriesMotionCarousel
            .getRecyclerView()
            ?.doOnUserTap(binding.root.context) { onCarouselTapped(this@TopStoriesMotionCarouselViewHolder) }

        binding.topStoriesMotionCarousel.adapter = TopStoryMotionItemAdapter(navigator)
    }

    fun bind(carousel: TopStoriesMotionCarouselViewModel) {
        trackedEvents = carousel.trackedEvents

        binding.topStoriesCarouselIndicator.attachTo(binding.topStoriesMotionCarousel)
        binding.topStoriesMotionCarousel.apply {
            offscreenPageLimit = 1
            setPageTransformer(PageTransformer())
            // getRecyclerView can yield null, and in that case Disposables.empty() is added so the
            // call still gets a non-null disposable.
            disposables.add(
                getRecyclerView()
                    ?.doOnUserScrolledToEnd {
                        // Only the first event named scroll_reached_end is posted; if there is
                        // none, nothing is sent.
                        trackedEvents?.firstOrNull { event -> event.event == "scroll_reached_end" }
                            ?.postTrackedEvent(itemEvents)
                    } ?: Disposables.empty()
            )
            disposables.add(
                getRecyclerView()
                    ?.doOnUserStartedScroll {
                        trackedEvents?.firstOrNull { event -> event.event == "scroll_start" }
                            ?.postTrackedEvent(itemEvents)
                    } ?: Disposables.empty()
            )
        }
        (binding.topStoriesMotionCarousel.adapter as TopStoryMotionItemAdapter).setItems(carousel.cards)
    }

    /**
     * Replaces only the cards, without subscribing again or touching trackedEvents.
     */
    fun updateCards(list: List<Diffable>) {
        (binding.topStoriesMotionCarousel.adapter as TopStoryMotionItemAdapter).setItems(list)
    }

    companion object {
        /**
         * Takes the holder explicitly because it lives in the companion, then posts the
         * carousel_tap event from the latest bind.
         */
        private fun onCarouselTapped(holder: TopStoriesMotionCarouselViewHolder) {
            holder.trackedEvents
                ?.firstOrNull { event -> event.event == "carousel_tap" }
                ?.postTrackedEvent(holder.itemEvents)
        }
    }

    fun unbind() {
        disposables.clear()
    }
}
