/*
 * Lets a Diffable list adapter show RelatedTopicViewModel items. Each holder wraps a new
 * RelatedTopicComponent, and each bind renders the model and wires its tap to the navigator.
 */
package uk.co.quarator.rubik.relatedtopic.legacy

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import uk.co.quarator.rubik.plugin.util.Diffable
import uk.co.quarator.rubik.plugin.util.Navigator
import uk.co.quarator.rubik.relatedtopic.RelatedTopicComponent
import uk.co.quarator.rubik.relatedtopic.RelatedTopicViewModel

class RelatedTopicAdapterDelegate(private val navigator: Navigator) :
    AbsListItemAdapterDelegate<RelatedTopicViewModel, Diffable, RelatedTopicAdapterDelegate.ViewHolder>() {

    override fun isForViewType(item: Diffable, items: MutableList<Diffable>, position: Int) = item is RelatedTopicViewModel

    override fun onCreateViewHolder(parent: ViewGroup) = ViewHolder(RelatedTopicComponent(parent.context))

    override fun onBindViewHolder(item: RelatedTopicViewModel, holder: ViewHolder, payloads: MutableList<Any>) {
        holder.component.render(item)
        // The listener is set on every bind. A model without a clickEvent passes null, which
        // clears any listener a recycled view kept from an earlier topic. Payloads are ignored, so
        // every bind is a full render.
        holder.component.setOnClickListener(item.clickEvent?.let { event -> { _ -> navigator.navigateTo(event) } })
    }

    class ViewHolder(val component: RelatedTopicComponent) : RecyclerView.ViewHolder(component)
}
