/*
 * Adapter delegate that claims HeadlineCellViewModel items in a Diffable list, creates a
 * HeadlineComponent for each view holder and, on bind, renders the item and wires clicks to the
 * navigator.
 */
package uk.co.quarator.rubik.headline.legacy

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import uk.co.quarator.rubik.headline.HeadlineCellViewModel
import uk.co.quarator.rubik.headline.HeadlineComponent
import uk.co.quarator.rubik.plugin.util.Diffable
import uk.co.quarator.rubik.plugin.util.Navigator

class HeadlineAdapterDelegate(private val navigator: Navigator) : AbsListItemAdapterDelegate<HeadlineCellViewModel, Diffable, HeadlineAdapterDelegate.ViewHolder>() {

    override fun isForViewType(item: Diffable, items: MutableList<Diffable>, position: Int): Boolean = item is HeadlineCellViewModel

    override fun onBindViewHolder(item: HeadlineCellViewModel, holder: ViewHolder, payloads: MutableList<Any>) {
        holder.component.render(item)
        // Replaced on every bind, since a view keeps one click listener; when linkIntent is null
        // the tap does nothing.
        holder.component.setOnClickListener { view ->
            item.linkIntent?.let(navigator::navigateTo)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
        ViewHolder(HeadlineComponent(parent.context))

    class ViewHolder(val component: HeadlineComponent) : RecyclerView.ViewHolder(component)
}
