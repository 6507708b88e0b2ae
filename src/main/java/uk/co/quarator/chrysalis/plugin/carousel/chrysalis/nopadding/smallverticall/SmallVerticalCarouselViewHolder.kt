/*
 * Holds one small vertical carousel row: a nested RecyclerView inside a CarouselLayout whose cards
 * come from CarouselCardAdapter. User taps, scroll starts and scrolls to the end post matching
 * tracked events to the item event observer. The tap listener and item decoration are set once at
 * construction. bind stores the current tracked events, adds two scroll subscriptions to a shared
 * CompositeDisposable and installs a new adapter. The delegate calls unbind on recycling, which
 * clears those subscriptions before the holder is bound again.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.smallverticall

import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.R
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.util.CarouselCardAdapter
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.util.CarouselItemDecoration
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.util.CarouselLayout
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.shared.tracking.postTrackedEvent
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.shared.util.doOnUserScrolledToEnd
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.shared.util.doOnUserStartedScroll
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.shared.util.doOnUserTap
import uk.co.quarator.rubik.content.TrackedEvent
import uk.co.quarator.rubik.imageloader.ImageLoader
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.util.Navigator

internal class SmallVerticalCarouselViewHolder(
    private val layout: CarouselLayout,
    private val navigator: Navigator,
    private val imageLoader: ImageLoader,
    private val itemEvents: Observer<PluginItemEvent>
) : RecyclerView.ViewHolder(layout) {
    /**
     * Each bind replaces this value, and all three gesture callbacks read it when they fire, so
     * they report events for the carousel bound at that time. It stays null until the first bind.
     */
    private var trackedEvents: List<TrackedEvent>? = null
    private val disposables = CompositeDisposable()

    init {
        // Registered once per holder rather than per bind. It posts only the first event named
        // carousel_tap and does nothing before the first bind or when no such event exists.
        layout.recyclerView.doOnUserTap(layout.context) {
            trackedEvents?.firstOrNull { event ->
                event.event == "carousel_tap"
            }?.postTrackedEvent(itemEvents)
        }

        layout.recyclerView.addItemDecoration(CarouselItemDecoration(R.dimen.small_vertical_carousel_horizontal_offset, R.dimen.default_start_offset, R.dimen.small_vertical_carousel_start_offset))
    }

    fun bind(carousel: SmallVerticalCarouselViewModel) {
        layout.recyclerView.apply {
            trackedEvents = carousel.trackedEvents

            disposables.add(
                layout.recyclerView
                    .doOnUserScrolledToEnd {
                        trackedEvents?.firstOrNull { event ->
                            event.event == "scroll_reached_end"
                        }?.postTrackedEvent(itemEvents)
                    }
            )

            disposables.add(
                layout.recyclerView
                    .doOnUserStartedScroll {
                        trackedEvents?.firstOrNull { event ->
                            event.event == "scroll_start"
                        }?.postTrackedEvent(itemEvents)
                    }
            )

            // A new adapter is created on every bind, so the previous carousel's cards are
            // replaced outright rather than diffed.
            adapter = CarouselCardAdapter(navigator, imageLoader).also { it.setItems(carousel.data) }
        }
    }

    fun unbind() {
        // clear disposes the current subscriptions but leaves the composite usable for the next
        // bind, unlike dispose.
        if (!disposables.isDisposed) disposables.clear()
    }
}
