/*
 * Binds a vertical video carousel cell: bind stores the view model's tracked events, sets a fresh
 * card adapter and subscribes to scroll gestures, while a tap listener is attached once in init.
 * Each gesture posts the first tracked event with a matching name to itemEvents, and unbind clears
 * the scroll subscriptions before the holder is reused.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.verticalvideo

import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.util.CarouselCardAdapter
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.shared.tracking.postTrackedEvent
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.shared.util.doOnUserScrolledToEnd
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.shared.util.doOnUserStartedScroll
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.shared.util.doOnUserTap
import uk.co.quarator.rubik.content.TrackedEvent
import uk.co.quarator.rubik.imageloader.ImageLoader
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.util.Navigator

class VerticalVideoCarouselViewHolder(
    private val layout: VerticalVideoCarouselLayout,
    private val navigator: Navigator,
    private val imageLoader: ImageLoader,
    private val itemEvents: Observer<PluginItemEvent>,
    private val onUserClick: (PluginItemEvent.ItemClickEvent) -> Unit = ::ignoreItemClick
) : RecyclerView.ViewHolder(layout) {

    private val disposables = CompositeDisposable()
    /**
     * Null until the first bind, so a tap before any bind posts nothing.
     */
    private var trackedEvents: List<TrackedEvent>? = null

    /**
     * Runs once per holder, so this tap handler is never cleared by unbind and reads whatever
     * trackedEvents the latest bind stored.
     */
    init {
        layout.recyclerView.doOnUserTap(layout.context) { postCarouselTapEvent(this@VerticalVideoCarouselViewHolder, it) }
    }

    fun bind(carousel: VerticalVideoCarouselViewModel) {
        trackedEvents = carousel.trackedEvents

        // Kept in disposables so unbind can drop them before the holder is bound again.
        disposables.add(
            layout.recyclerView.doOnUserScrolledToEnd { postScrollEndEvent(this@VerticalVideoCarouselViewHolder) }
        )

        disposables.add(
            layout.recyclerView.doOnUserStartedScroll { postScrollStartEvent(this@VerticalVideoCarouselViewHolder) }
        )

        // A new adapter on each bind means a recycled holder never shows the previous carousel's
        // items.
        layout.recyclerView.adapter =
            CarouselCardAdapter(navigator, imageLoader, onUserClick).apply { items = carousel.items }
    }

    fun unbind() {
        // clear, unlike dispose, leaves the composite reusable, so later binds can still add
        // subscriptions to it.
        if (!disposables.isDisposed) disposables.clear()
    }

    private companion object {

        /**
         * If trackedEvents is null or has no event with this name, nothing is posted; the two
         * scroll helpers below behave the same way.
         */
        fun postCarouselTapEvent(holder: VerticalVideoCarouselViewHolder, i: Int) {
            holder.trackedEvents
                ?.find { it.event == "carousel_tap" }
                ?.let { postTrackedEvent(it, holder.itemEvents) }
        }

        fun postScrollEndEvent(holder: VerticalVideoCarouselViewHolder) {
            holder.trackedEvents
                ?.find { it.event == "scroll_reached_end" }
                ?.let { postTrackedEvent(it, holder.itemEvents) }
        }

        fun postScrollStartEvent(holder: VerticalVideoCarouselViewHolder) {
            holder.trackedEvents?.find { it.event == "scroll_start" }
                ?.let { postTrackedEvent(it, holder.itemEvents) }
        }

        fun ignoreItemClick(click: PluginItemEvent.ItemClickEvent) {}
    }
}
