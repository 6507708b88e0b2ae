/*
 * Binds an impactful carousel view model into a horizontally scrolling row of cards and reports
 * scroll and tap analytics. bind rebuilds the row and subscribes to scroll callbacks, whose
 * disposables unbind clears. The tracked events that bind stores are matched by name when a scroll
 * or tap happens and posted to itemEvents.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.impactful

import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.databinding.ImpactfulTextCarouselItemBinding
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.items.NoPaddingCarouselItem
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.util.CarouselHorizontalScrollViewLayout
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.shared.tracking.postTrackedEvent
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.shared.util.doOnUserScrolledToEnd
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.shared.util.doOnUserStartedScroll
import uk.co.quarator.rubik.content.TrackedEvent
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.util.Navigator

class ImpactfulTextViewHolder(
    private val layout: CarouselHorizontalScrollViewLayout,
    private val navigator: Navigator,
    private val itemEvents: Observer<PluginItemEvent>
) : RecyclerView.ViewHolder(layout) {

    private var trackedEvents: List<TrackedEvent>? = null
    private val disposables = CompositeDisposable()

    /**
     * Posts only the first tracked event with a matching name; nothing happens before the first
     * bind or when the model has no event of that name.
     */
    private fun trackEvent(event: String) {
        trackedEvents?.firstOrNull { it.event == event }?.let { trackedEvent ->
            trackedEvent.postTrackedEvent(itemEvents)
        }
    }

    fun bind(viewModel: ImpactfulCarouselViewModel) {
        val horizontalScrollView = layout.horizontalScrollView
        // Clears the previous model's row, so rebinding a recycled holder does not add a second
        // row.
        horizontalScrollView.removeAllViews()

        trackedEvents = viewModel.trackedEvents

        disposables.addAll(
            horizontalScrollView.doOnUserScrolledToEnd {
                trackEvent("scroll_reached_end")
            },

            horizontalScrollView.doOnUserStartedScroll {
                trackEvent("scroll_start")
            }
        )

        // All cards go into one horizontal LinearLayout, which is added to the scroll view once it
        // has been filled.
        LinearLayout(horizontalScrollView.context).apply {
            orientation = LinearLayout.HORIZONTAL
            viewModel.items.forEach { item ->

                val itemView: ImpactfulTextCarouselItemBinding =
                    ImpactfulTextCarouselItemBinding.inflate(
                        LayoutInflater.from(
                            horizontalScrollView.context
                        ),
                        this,
                        false
                    )

                this.addView(itemView.root)
                itemView.root.apply {

                    this.render(item)

                    setOnClickListener {
                        onItemClicked(item)
                    }
                }
            }
        }.run { horizontalScrollView.addView(this) }
    }

    private fun onItemClicked(
        item: NoPaddingCarouselItem.ImpactfulTextCarouselItem
    ) {
        // A card with no click event is neither tracked nor navigated; otherwise carousel_tap is
        // posted before navigating.
        item.itemClickEvent?.also {
            trackEvent("carousel_tap")

            navigator.navigateTo(
                it
            )
        }
    }

    fun unbind() {
        // clear disposes the scroll subscriptions but leaves the container usable for the next
        // bind.
        disposables.clear()
    }
}
