/*
 * Adapter delegate that renders VerticalVideoCarouselViewModel entries of a Diffable list using
 * VerticalVideoCarouselLayout. Each holder it creates receives the navigator, the image loader,
 * the item event observer and this delegate's onItemClick, so click tracking runs here. Binding
 * hands the whole view model to the holder, and recycling calls unbind on it.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.verticalvideo

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import io.reactivex.Observer
import uk.co.quarator.analytics.core.TrackingService
import uk.co.quarator.chrysalis.tracking.trackUserActionAtiV2
import uk.co.quarator.rubik.imageloader.ImageLoader
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.util.Diffable
import uk.co.quarator.rubik.plugin.util.Navigator

class VerticalVideoCarouselAdapterDelegate(
    private val navigator: Navigator,
    private val imageLoader: ImageLoader,
    private val itemEvents: Observer<PluginItemEvent>,
    private val trackingService: TrackingService
) : AbsListItemAdapterDelegate<VerticalVideoCarouselViewModel, Diffable, VerticalVideoCarouselViewHolder>() {

    /**
     * Only payloads whose type is "ati_v2" are sent to the tracking service. Other types are
     * ignored without notice, and an empty payload list tracks nothing.
     */
    private fun onItemClick(itemClickEvent: PluginItemEvent.ItemClickEvent) {
        itemClickEvent.payload.payloads.forEach {
            when (it.type) {
                "ati_v2" -> trackingService.trackUserActionAtiV2(it.payloads)
            }
        }
    }


    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is VerticalVideoCarouselViewHolder) {
            holder.unbind()
        }
    }

    override fun isForViewType(item: Diffable, items: MutableList<Diffable>, position: Int): Boolean {
        return item is VerticalVideoCarouselViewModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): VerticalVideoCarouselViewHolder {
        val verticalVideoCarouselLayout = VerticalVideoCarouselLayout(parent.context)
        return VerticalVideoCarouselViewHolder(
            verticalVideoCarouselLayout,
            navigator,
            imageLoader,
            itemEvents,
            ::onItemClick
        )
    }

    /**
     * The payload list is ignored, so every bind, partial updates included, rebinds the full view
     * model.
     */
    override fun onBindViewHolder(viewModel: VerticalVideoCarouselViewModel, viewHolder: VerticalVideoCarouselViewHolder, payload: MutableList<Any>) {
        viewHolder.bind(viewModel)
    }
}
