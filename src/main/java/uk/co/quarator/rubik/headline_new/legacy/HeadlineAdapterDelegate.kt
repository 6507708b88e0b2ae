/*
 * Binds headline cell view models to RecyclerView rows. Each holder owns one HeadlineComponent,
 * which is created with the holder and rendered again on every bind. Topic taps become
 * HEADLINE_TOPIC item click events sent through the navigator, and the component is unbound when
 * its row is recycled.
 */
package uk.co.quarator.rubik.headline_new.legacy

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import uk.co.quarator.rubik.content.link.Link
import uk.co.quarator.rubik.headline_new.HeadlineCellViewModel
import uk.co.quarator.rubik.headline_new.HeadlineComponent
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.util.Diffable
import uk.co.quarator.rubik.plugin.util.Navigator
import uk.co.quarator.rubik.uiaction.Action

class HeadlineAdapterDelegate(
    private val navigator: Navigator
) : AbsListItemAdapterDelegate<HeadlineCellViewModel, Diffable, HeadlineAdapterDelegate.ViewHolder>() {
    override fun isForViewType(item: Diffable, items: List<Diffable>, position: Int): Boolean =
        item is HeadlineCellViewModel

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val context = parent.context
        return ViewHolder(
            component = HeadlineComponent(context)
        )
    }

    override fun onBindViewHolder(
        model: HeadlineCellViewModel,
        viewHolder: ViewHolder,
        payloads: MutableList<Any>
    ) {
        // Payloads are ignored, so even a partial update renders the whole model again.
        viewHolder.component.render(model)
        // A topic click listener is attached only when both the topic and its link are non-null,
        // and the lambda keeps that link for navigation.
        model.topic?.link?.let {
            viewHolder.component.setTopicClickListener { navigateToTopic(it) }
        }
    }

    /**
     * The as? cast gives null for holders of other types, so those skip unbinding and go straight
     * to the superclass.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as? ViewHolder)?.component?.unbind()
        super.onViewRecycled(holder)
    }

    private fun navigateToTopic(link: Link) {
        navigator.navigateTo(PluginItemEvent.ItemClickEvent(Action.HEADLINE_TOPIC, link))
    }

    class ViewHolder(val component: HeadlineComponent) : RecyclerView.ViewHolder(component)
}
