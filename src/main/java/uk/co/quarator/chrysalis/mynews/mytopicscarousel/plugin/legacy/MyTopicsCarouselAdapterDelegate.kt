/*
 * Plugs the topics carousel into a list adapter of Diffable items. Items that are
 * MyTopicsCarouselContent get a holder wrapping a new MyTopicsCarouselComponent, binding renders
 * the content into that component, and recycling unbinds it.
 */
package uk.co.quarator.chrysalis.mynews.mytopicscarousel.plugin.legacy

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import uk.co.quarator.chrysalis.mynews.mytopicscarousel.plugin.MyTopicsCarouselComponent
import uk.co.quarator.chrysalis.mynews.mytopicscarousel.plugin.MyTopicsCarouselContent
import uk.co.quarator.rubik.plugin.util.Diffable

internal class MyTopicsCarouselAdapterDelegate : AbsListItemAdapterDelegate<MyTopicsCarouselContent, Diffable, MyTopicsCarouselAdapterDelegate.ViewHolder>() {

    /**
     * Unbinding here releases the component before the holder is reused for other content.
     */
    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as ViewHolder).component.unbind()
    }

    override fun isForViewType(item: Diffable, items: List<Diffable>, position: Int) = item is MyTopicsCarouselContent

    override fun onBindViewHolder(model: MyTopicsCarouselContent, viewHolder: ViewHolder, payloads: List<Any>) {
        viewHolder.component.render(model)
    }

    /**
     * Returning true lets RecyclerView recycle the holder even while it has transient state, such
     * as a running animation.
     */
    override fun onFailedToRecycleView(viewHolder: RecyclerView.ViewHolder) = true

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val component = MyTopicsCarouselComponent(context = parent.context)
        return ViewHolder(component = component)
    }

    internal class ViewHolder(val component: MyTopicsCarouselComponent) : RecyclerView.ViewHolder(component)
}
