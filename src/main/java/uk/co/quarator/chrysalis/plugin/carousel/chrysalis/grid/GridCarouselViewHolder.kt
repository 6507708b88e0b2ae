/*
 * Drives one grid carousel row inside the outer list. The constructor sets up tap handling, item
 * spacing and side padding once per holder. bind installs a grid layout manager sized by the view
 * model's row count, a new item adapter and the view model's tracked events, and subscribes to
 * scroll callbacks. Tap and scroll handlers look up a tracked event by name and post it to
 * itemEvents. unbind clears the scroll subscriptions when the outer list recycles the holder.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.grid

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable

import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.R
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.grid.item.GridCarouselItemAdapter
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.shared.tracking.postTrackedEvent
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.shared.util.doOnUserScrolledToEnd
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.shared.util.doOnUserStartedScroll
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.shared.util.doOnUserTap
import uk.co.quarator.rubik.content.TrackedEvent
import uk.co.quarator.rubik.imageloader.ImageLoader
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.util.Navigator

class GridCarouselViewHolder(
    private val layout: GridCarouselLayout,
    private val navigator: Navigator,
    private val imageLoader: ImageLoader,
    private val itemEvents: Observer<PluginItemEvent>
) : RecyclerView.ViewHolder(layout) {

    private val disposables = CompositeDisposable()
    private var trackedEvents: List<TrackedEvent>? = null

    init {
        layout.recyclerView.apply {
            doOnUserTap(layout.context) {
                onCarouselTap(it)
            }

            addItemDecoration(
                HorizontalGridCarouselItemDecoration(
                    innerPadding = layout.resources.getDimensionPixelSize(R.dimen.grid_carousel_inner_padding)
                )
            )

            // The same padding goes on both sides. With clipToPadding off, items scroll through
            // the padded area, while the first and last items rest inset from the edges.
            val sideMargins = layout.resources.getDimensionPixelSize(R.dimen.grid_carousel_outer_horizontal_padding)
            setPadding(sideMargins, 0, sideMargins, 0)
            clipToPadding = false
        }
    }

    fun bind(viewModel: GridCarouselViewModel) {
        layout.recyclerView.apply {
            // Rebuilt on each bind because the span count comes from the view model. In horizontal
            // orientation the spans are rows, so with numberOfRows = 2, items 0 and 1 share the
            // first column.
            layoutManager = GridLayoutManager(context, viewModel.numberOfRows, GridLayoutManager.HORIZONTAL, false)
        }

        trackedEvents = viewModel.trackedEvents

        disposables.add(layout.recyclerView.doOnUserScrolledToEnd(::onScrollReachedEnd))
        disposables.add(layout.recyclerView.doOnUserStartedScroll(::onScrollStart))

        val adapter = GridCarouselItemAdapter(navigator, imageLoader)
        adapter.setItems(viewModel.data)
        layout.recyclerView.adapter = adapter
    }

    fun unbind() {
        // the view is recycled so we have to clear subscriptions
        if (!disposables.isDisposed) {
            disposables.clear()
        }
    }

    /**
     * Posts only the first tracked event named scroll_reached_end. Nothing is posted before the
     * first bind, while trackedEvents is still null.
     */
    private fun onScrollReachedEnd() {
        trackedEvents
            ?.firstOrNull { it.event == "scroll_reached_end" }
            ?.also {
                it.postTrackedEvent(itemEvents)
            }
    }

    private fun onScrollStart() {
        trackedEvents
            ?.firstOrNull { it.event == "scroll_start" }
            ?.also {
                it.postTrackedEvent(itemEvents)
            }
    }

    private fun onCarouselTap(integer: Int) {
        trackedEvents
            ?.firstOrNull { it.event == "carousel_tap" }
            ?.also {
                it.postTrackedEvent(itemEvents)
            }
    }
}
