/*
 * Fills the pager with one image view per item. Each bind loads its image through Glide at screen
 * width and, once the image loads, reports the dominant colour together with the page position
 * through onColour. Items are diffed with the CellViewModel identity and content checks.
 */
package uk.co.quarator.chrysalis.gallery.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import uk.co.quarator.chrysalis.gallery.databinding.FullScreenImageBinding
import uk.co.quarator.chrysalis.gallery.model.ColourPayload
import uk.co.quarator.chrysalis.gallery.util.DominantColourListener
import uk.co.quarator.rubik.plugin.cell.CellViewModel
import uk.co.quarator.rubik.plugin.util.image.transform

/**
 * One zoomable page per gallery image; each loaded image reports its dominant colour for the page
 * background.
 */
class GalleryAdapter(
    private val lifecycle: Lifecycle,
    private val onColour: (ColourPayload) -> Unit
) : ListAdapter<CellViewModel, GalleryAdapter.ImageViewHolder>(object : DiffUtil.ItemCallback<CellViewModel>() {
    /**
     * Identity and content equality come from the items themselves, so submitList rebinds only the
     * pages that changed.
     */
    override fun areItemsTheSame(oldItem: CellViewModel, newItem: CellViewModel) = oldItem.itemTheSame(newItem)
    override fun areContentsTheSame(oldItem: CellViewModel, newItem: CellViewModel) = oldItem.sameAs(newItem)
}) {
    class ImageViewHolder(val binding: FullScreenImageBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ImageViewHolder(FullScreenImageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        /**
         * Every submitted item must be a GalleryImageItem; GalleryFragment submits only those.
         */
        val item = getItem(position) as GalleryImageItem
        val view = holder.binding.fullscreenImage
        /**
         * The URL is transformed for the full display width, such as 1080 on a 1080-pixel-wide
         * screen, together with the item's sizing method.
         */
        val width = view.resources.displayMetrics.widthPixels
        view.contentDescription = item.simpleCaption
        /**
         * The position captured at bind time travels with the colour, so the callback can tell
         * which page it belongs to.
         */
        Glide.with(view)
            .load(item.image.url.transform(width, item.sizingMethod))
            .listener(DominantColourListener(lifecycle) { onColour(ColourPayload(position, it)) })
            .into(view)
    }
}
