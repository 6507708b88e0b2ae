/*
 * Claims ImageCellViewModel items in a Diffable list, inflates the image item binding into a view
 * holder that carries the navigator, and hands each model to that holder to bind.
 */
package uk.co.quarator.chrysalis.plugin.cell.image.chrysalis.delegate

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import uk.co.quarator.chrysalis.plugin.cell.image.chrysalis.databinding.ImageItemLayoutBinding
import uk.co.quarator.chrysalis.plugin.cell.image.chrysalis.model.ImageCellViewModel
import uk.co.quarator.chrysalis.plugin.cell.image.chrysalis.view.ImageItemViewHolder
import uk.co.quarator.rubik.plugin.util.Diffable
import uk.co.quarator.rubik.plugin.util.Navigator

class ImageItemAdapterDelegate(private val navigator: Navigator) : AbsListItemAdapterDelegate<ImageCellViewModel, Diffable, ImageItemViewHolder>() {
    /**
     * The match is by type alone, so any ImageCellViewModel in the list uses this delegate
     * whatever its position.
     */
    override fun isForViewType(item: Diffable, items: MutableList<Diffable>, position: Int): Boolean = item is ImageCellViewModel

    @SuppressLint("VisibleForTests")
    override fun onBindViewHolder(imageItem: ImageCellViewModel, viewHolder: ImageItemViewHolder, payloads: MutableList<Any>) {
        // Payloads are ignored, so a partial update rebinds the whole item.
        viewHolder.bind(imageItem)
    }

    @SuppressLint("VisibleForTests")
    override fun onCreateViewHolder(parent: ViewGroup): ImageItemViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToParent is false because the recycler view attaches the holder's view itself.
        val viewBinding = ImageItemLayoutBinding.inflate(layoutInflater, parent, false)
        return ImageItemViewHolder(viewBinding, navigator)
    }
}
