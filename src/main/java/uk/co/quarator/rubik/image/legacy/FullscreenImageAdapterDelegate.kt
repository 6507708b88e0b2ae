/*
 * Renders image cells as FullscreenImageComponent rows in a RecyclerView through the
 * adapterdelegates list API, and forwards taps to the navigator. onCreateViewHolder wraps a new
 * component, onBindViewHolder renders the model and installs a click listener, and onViewRecycled
 * unbinds the component before the base class recycles the holder.
 */
package uk.co.quarator.rubik.image.legacy

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import uk.co.quarator.rubik.image.FullscreenImageComponent
import uk.co.quarator.rubik.image.ImageCellViewModel
import uk.co.quarator.rubik.plugin.util.Diffable
import uk.co.quarator.rubik.plugin.util.Navigator

class FullscreenImageAdapterDelegate(val navigator: Navigator) :
    AbsListItemAdapterDelegate<ImageCellViewModel, Diffable, FullscreenImageAdapterDelegate.ViewHolder>() {

    override fun isForViewType(item: Diffable, items: MutableList<Diffable>, position: Int) =
        item is ImageCellViewModel

    override fun onBindViewHolder(model: ImageCellViewModel, viewHolder: ViewHolder, payloads: MutableList<Any>) {
        viewHolder.component.render(model)
        // The listener is replaced on each bind, so a reused holder never navigates with the model
        // it showed before; this inside the lambda is the delegate.
        viewHolder.component.setOnClickListener {
            handleFullscreenItemClick(model, this, it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup) = ViewHolder(FullscreenImageComponent(parent.context))

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is ViewHolder) {
            holder.component.unbind()
        }
        super.onViewRecycled(holder)
    }

    class ViewHolder(val component: FullscreenImageComponent) : RecyclerView.ViewHolder(component)

    companion object {
        @JvmStatic
        fun handleFullscreenItemClick(model: ImageCellViewModel, delegate: FullscreenImageAdapterDelegate, view: View) {
            // A null clickIntent makes the tap do nothing.
            model.clickIntent?.let { clickIntent ->
                delegate.navigator.navigateTo(clickIntent)
            }
        }
    }
}
