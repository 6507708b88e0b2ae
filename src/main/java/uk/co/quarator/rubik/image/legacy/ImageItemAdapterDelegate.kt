/*
 * Shows each ImageCellViewModel as an ImageComponent row in a RecyclerView and turns taps into
 * navigator calls. Creation wraps a fresh component in a ViewHolder, binding renders the model and
 * sets a click listener that carries that model, and recycling unbinds the component before
 * handing the holder to the base class.
 */
package uk.co.quarator.rubik.image.legacy

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import uk.co.quarator.rubik.image.ImageCellViewModel
import uk.co.quarator.rubik.image.ImageComponent
import uk.co.quarator.rubik.plugin.util.Diffable
import uk.co.quarator.rubik.plugin.util.Navigator

class ImageItemAdapterDelegate(val navigator: Navigator) :
    AbsListItemAdapterDelegate<ImageCellViewModel, Diffable, ImageItemAdapterDelegate.ViewHolder>() {

    /**
     * Matches on type alone, so position and the other items play no part.
     */
    override fun isForViewType(item: Diffable, items: MutableList<Diffable>, position: Int) =
        item is ImageCellViewModel

    override fun onBindViewHolder(model: ImageCellViewModel, viewHolder: ViewHolder, payloads: MutableList<Any>) {
        viewHolder.component.render(model)
        viewHolder.component.setOnClickListener {
            handleImageItemClick(model, this, it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup) = ViewHolder(ImageComponent(parent.context))

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // Other holder types are passed straight to the base class untouched.
        if (holder is ViewHolder) {
            holder.component.unbind()
        }
        super.onViewRecycled(holder)
    }

    class ViewHolder(val component: ImageComponent) : RecyclerView.ViewHolder(component)

    companion object {
        @JvmStatic
        fun handleImageItemClick(model: ImageCellViewModel, delegate: ImageItemAdapterDelegate, view: View) {
            model.clickIntent?.let { clickIntent ->
                delegate.navigator.navigateTo(clickIntent)
            }
        }
    }
}
