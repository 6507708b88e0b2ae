/*
 * Renders HeadlineCellViewModel items inside a Diffable list for an AdapterDelegates adapter. It
 * claims items by type only, builds a new ChrysalisHeadlineLayout for each view holder, and leaves
 * binding to the holder. It passes its one image loader, transformer and navigator to every holder
 * it creates.
 */
package uk.co.quarator.chrysalis.plugin.cell.headline.chrysalis.delegate

import android.annotation.SuppressLint
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import uk.co.quarator.chrysalis.plugin.cell.headline.chrysalis.model.HeadlineCellViewModel
import uk.co.quarator.chrysalis.plugin.cell.headline.chrysalis.view.ChrysalisHeadlineLayout
import uk.co.quarator.rubik.imageloader.ImageLoader
import uk.co.quarator.rubik.plugin.util.Diffable
import uk.co.quarator.rubik.plugin.util.ImageTransformer
import uk.co.quarator.rubik.plugin.util.Navigator

/**
 * imageLoader may stay null; it is handed on unchanged to each holder.
 */
class ChrysalisHeadlineAdapterDelegate(
    private val imageLoader: ImageLoader? = null,
    private val imageTransformer: ImageTransformer,
    private val navigator: Navigator
) : AbsListItemAdapterDelegate<HeadlineCellViewModel, Diffable, HeadlineViewHolder>() {

    /**
     * Position and neighbouring items play no part in the choice.
     */
    override fun isForViewType(item: Diffable, items: List<Diffable>, position: Int): Boolean =
            item is HeadlineCellViewModel

    /**
     * payloads are ignored, so a partial update still rebinds the whole item.
     */
    @SuppressLint("VisibleForTests")
    override fun onBindViewHolder(
            headlineItem: HeadlineCellViewModel,
            viewHolder: HeadlineViewHolder,
            payloads: MutableList<Any>
    ) = viewHolder.bind(headlineItem)

    @SuppressLint("VisibleForTests")
    override fun onCreateViewHolder(parent: ViewGroup): HeadlineViewHolder {
        // The view is built in code from the parent's context rather than inflated.
        val layout = ChrysalisHeadlineLayout(parent.context)
        return HeadlineViewHolder(imageLoader, imageTransformer, navigator, layout)
    }
}
