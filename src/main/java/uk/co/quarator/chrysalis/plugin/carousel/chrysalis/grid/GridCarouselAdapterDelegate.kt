/*
 * Plugs the grid carousel into a delegate-based list adapter. Items that are GridCarouselViewModel
 * get a new GridCarouselLayout wrapped in a GridCarouselViewHolder. The holder is bound on every
 * bind call and unbound when the list recycles it, which drops its scroll subscriptions.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.grid

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

import io.reactivex.Observer

import uk.co.quarator.rubik.imageloader.ImageLoader
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.util.Diffable
import uk.co.quarator.rubik.plugin.util.Navigator

internal class GridCarouselAdapterDelegate(
    private val navigator: Navigator,
    private val imageLoader: ImageLoader,
    private val itemEvents: Observer<PluginItemEvent>
) : AbsListItemAdapterDelegate<GridCarouselViewModel, Diffable, GridCarouselViewHolder>() {

    override fun isForViewType(item: Diffable, items: MutableList<Diffable>, position: Int): Boolean =
        item is GridCarouselViewModel

    override fun onCreateViewHolder(parent: ViewGroup): GridCarouselViewHolder {
        return GridCarouselViewHolder(
            GridCarouselLayout(parent.context),
            navigator,
            imageLoader,
            itemEvents
        )
    }

    /**
     * The payload list is ignored, so even partial updates rebind the whole carousel, rebuilding
     * its layout manager and item adapter.
     */
    override fun onBindViewHolder(
        carouselViewModel: GridCarouselViewModel,
        viewHolder: GridCarouselViewHolder,
        payload: MutableList<Any>
    ) {
        viewHolder.bind(carouselViewModel)
    }

    /**
     * Holders of other types are left untouched; only carousel holders clear their subscriptions
     * here.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as? GridCarouselViewHolder)?.unbind()
    }
}
