/*
 * Binds one onward-journey carousel cell. It fills a horizontal list with the view model's items
 * and turns user gestures on that list into tracked analytics events sent to the shared item-event
 * observer. The constructor attaches the tap listener and item spacing once per holder. bind
 * stores the model's tracked events, registers the scroll listeners and sets a fresh card adapter,
 * and unbind drops the scroll subscriptions when the holder is recycled. Each gesture posts the
 * first tracked event whose name matches, and posts nothing if none matches or nothing has been
 * bound yet.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.onwardjourney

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

internal class CarouselViewHolder(
    private val layout: CarouselLayout,
    private val navigator: Navigator,
    private val imageLoader: ImageLoader,
    private val itemEvents: Observer<PluginItemEvent>
) : RecyclerView.ViewHolder(layout) {

    /**
     * Replaced on every bind, and the gesture helpers read it when the gesture happens, so a
     * recycled holder reports the events of whichever model it last bound.
     */
    private var trackedEvents: List<TrackedEvent>? = null

    /**
     * Holds the scroll subscriptions made in bind so that unbind can release them together.
     */
    private val disposables = CompositeDisposable()

    companion object {

        private fun postTapEvent(holder: CarouselViewHolder) {
            holder.trackedEvents?.firstOrNull { it.event == "carousel_tap" }
                ?.let { event -> postTrackedEvent(event, holder.itemEvents) }
        }

        private fun postScrollEndEvent(holder: CarouselViewHolder) {
            holder.trackedEvents?.firstOrNull { it.event == "scroll_reached_end" }
                ?.let { event -> postTrackedEvent(event, holder.itemEvents) }
        }

        private fun postScrollStartEvent(holder: CarouselViewHolder) {
            holder.trackedEvents?.firstOrNull { it.event == "scroll_start" }
                ?.let { event -> postTrackedEvent(event, holder.itemEvents) }
        }
    }

    init {
        layout.recyclerView.doOnUserTap(layout.context) { postTapEvent(this) }
        layout.recyclerView.addItemDecoration(
            CarouselItemDecoration(
                R.dimen.horizontal_onward_carousel_offset,
                R.dimen.vertical_onward_carousel_offset
            )
        )
    }

    fun bind(carousel: CarouselViewModel) {
        carousel.run {
            this@CarouselViewHolder.trackedEvents = this.trackedEvents
            disposables.add(
                layout.recyclerView.doOnUserScrolledToEnd {
                    postScrollEndEvent(this@CarouselViewHolder)
                }
            )
            disposables.add(
                layout.recyclerView.doOnUserStartedScroll {
                    postScrollStartEvent(this@CarouselViewHolder)
                }
            )
            layout.recyclerView.adapter = CarouselCardAdapter(navigator, imageLoader).apply {
                setItems(data)
            }
        }
    }

    fun unbind() {
        // clear, unlike dispose, leaves the container usable, so the same holder can add new
        // subscriptions on its next bind.
        if (!disposables.isDisposed) {
            disposables.clear()
        }
    }
}
