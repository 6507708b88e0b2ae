/*
 * Lets an adapter over Diffable items show small vertical carousel rows. It accepts only
 * SmallVerticalCarouselViewModel items and builds each holder around a new CarouselLayout with the
 * shared navigator, image loader and item event observer. It binds the carousel model to that
 * holder and unbinds the holder when the row is recycled.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.smallverticall

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import io.reactivex.Observer
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.util.CarouselLayout
import uk.co.quarator.rubik.imageloader.ImageLoader
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.util.Diffable
import uk.co.quarator.rubik.plugin.util.Navigator

internal class SmallVerticalCarouselAdapterDelegate(
    private val navigator: Navigator,
    private val imageLoader: ImageLoader,
    private val itemEvents: Observer<PluginItemEvent>
) : AbsListItemAdapterDelegate<SmallVerticalCarouselViewModel, Diffable, SmallVerticalCarouselViewHolder>() {

    /**
     * Holders of other types pass through the as? cast and nothing happens. For carousel holders,
     * unbind clears the scroll subscriptions added by bind, so they do not pile up each time the
     * holder is reused.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as? SmallVerticalCarouselViewHolder)?.apply {
            unbind()
        }
    }

    override fun isForViewType(item: Diffable, items: MutableList<Diffable>, position: Int): Boolean {
        return item is SmallVerticalCarouselViewModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): SmallVerticalCarouselViewHolder {
        return SmallVerticalCarouselViewHolder(
            CarouselLayout(parent.context), navigator, imageLoader, itemEvents
        )
    }

    /**
     * The payload is ignored, so a partial update still rebinds the whole carousel.
     */
    override fun onBindViewHolder(carousel: SmallVerticalCarouselViewModel, viewHolder: SmallVerticalCarouselViewHolder, payload: MutableList<Any>) {
        viewHolder.bind(carousel)
    }
}
