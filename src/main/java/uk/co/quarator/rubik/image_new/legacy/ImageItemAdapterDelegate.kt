/*
 * Binds ImageCellViewModel items in a delegated RecyclerView adapter to ImageComponent views, and
 * sends image and rich-text span taps to the Navigator. Each holder creates its own component,
 * each bind renders the model and sets fresh tap handlers, and each recycle unbinds the component.
 */
package uk.co.quarator.rubik.image_new.legacy

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import uk.co.quarator.rubik.image_new.ImageCellViewModel
import uk.co.quarator.rubik.image_new.ImageComponent
import uk.co.quarator.rubik.plugin.util.Diffable
import uk.co.quarator.rubik.plugin.util.Navigator

class ImageItemAdapterDelegate(
    private val navigator: Navigator
) : AbsListItemAdapterDelegate<ImageCellViewModel, Diffable, ImageItemAdapterDelegate.ViewHolder>() {
    override fun isForViewType(item: Diffable, items: MutableList<Diffable>, position: Int) = item is ImageCellViewModel

    override fun onBindViewHolder(
        model: ImageCellViewModel,
        viewHolder: ViewHolder,
        payloads: MutableList<Any>
    ) {
        viewHolder.component.render(model)
        val clickIntent = model.clickIntent
        // Holders are reused, so the tap handler is cleared when there is no click intent;
        // otherwise a recycled view would still navigate to the previous item's target.
        if (clickIntent != null) {
            viewHolder.component.setOnImageTapped {
                navigator.navigateTo(clickIntent)
            }
        } else {
            viewHolder.component.setOnImageTapped(null)
        }
        viewHolder.component.setOnSpanTapped {
            navigator.navigateTo(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        return ViewHolder(ImageComponent(parent.context))
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // The type check narrows the general RecyclerView.ViewHolder to this delegate's holder
        // before unbinding it, and the component is unbound before the holder returns to the pool.
        if (holder is ViewHolder) holder.component.unbind()
        super.onViewRecycled(holder)
    }

    class ViewHolder(val component: ImageComponent) : RecyclerView.ViewHolder(component)
}
