/*
 * Plugs vertical-video cards into an AdapterDelegate list of NoPaddingCarouselItem. It claims only
 * VerticalVideoCarouselViewModelItem positions, creates each card with the shared ImageLoader and
 * wraps it in a VerticalVideoItemVH with the navigator and click callback, then hands each bound
 * item to that holder's show.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.verticalvideo.item

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import timber.log.Timber
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.items.NoPaddingCarouselItem
import uk.co.quarator.rubik.imageloader.ImageLoader
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.util.Navigator

/**
 * onUserClick defaults to a callback that does nothing.
 */
internal class VerticalVideoItemAdapterDelegate(
    private val navigator: Navigator,
    private val imageLoader: ImageLoader,
    private var onUserClick: (PluginItemEvent.ItemClickEvent) -> Unit = Companion::ignoreItemClick
) : AdapterDelegate<List<NoPaddingCarouselItem>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val layout = VerticalVideoCarouselItemLayout(parent.context)
        // The loader is attached before the holder exists, so any later loadImage on this card can
        // use it.
        layout.setImageLoader(imageLoader)

        return VerticalVideoItemVH(layout, navigator, onUserClick)
    }

    override fun isForViewType(items: List<NoPaddingCarouselItem>, position: Int): Boolean {
        // getOrNull makes an out-of-range position return false instead of throwing.
        return items.getOrNull(position) is NoPaddingCarouselItem.VerticalVideoCarouselViewModelItem
    }

    override fun onBindViewHolder(items: List<NoPaddingCarouselItem>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        val item = items.getOrNull(position) as? NoPaddingCarouselItem.VerticalVideoCarouselViewModelItem
        val viewHolder = holder as? VerticalVideoItemVH

        // When the item type or the holder type does not match, the holder is left unbound and
        // only an error is logged.
        if (item != null && viewHolder != null) {
            viewHolder.show(item)
        } else {
            Timber.e("Failed to bind VerticalVideoItemVH for position $position")
        }
    }

    companion object {
        private fun ignoreItemClick(event: PluginItemEvent.ItemClickEvent) = Unit
    }
}
