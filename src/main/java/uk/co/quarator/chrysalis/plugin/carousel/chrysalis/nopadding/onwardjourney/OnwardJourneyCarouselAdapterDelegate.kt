/*
 * Plugs the onward-journey carousel into a list adapter built from delegates. It claims every
 * Diffable that is a CarouselViewModel and creates a holder around a new CarouselLayout that
 * shares the navigator, image loader and event observer. It then binds the model to that holder.
 * The payload list is ignored, so every bind is a full rebind.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.onwardjourney

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import io.reactivex.Observer
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.util.CarouselLayout
import uk.co.quarator.rubik.imageloader.ImageLoader
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.util.Diffable
import uk.co.quarator.rubik.plugin.util.Navigator

internal class OnwardJourneyCarouselAdapterDelegate(
    private val navigator: Navigator,
    private val imageLoader: ImageLoader,
    private val itemEvents: Observer<PluginItemEvent>
) : AbsListItemAdapterDelegate<CarouselViewModel, Diffable, CarouselViewHolder>() {

    override fun isForViewType(item: Diffable, items: MutableList<Diffable>, position: Int): Boolean = item is CarouselViewModel

    override fun onBindViewHolder(carousel: CarouselViewModel, viewHolder: CarouselViewHolder, payload: MutableList<Any>) =
        viewHolder.bind(carousel)

    override fun onCreateViewHolder(parent: ViewGroup): CarouselViewHolder =
        CarouselViewHolder(CarouselLayout(parent.context), navigator, imageLoader, itemEvents)

    /**
     * The safe cast skips holders from other delegates, since only carousel holders have scroll
     * subscriptions to release.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as? CarouselViewHolder)?.unbind()
    }
}
