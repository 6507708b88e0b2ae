/*
 * Shows IndexSectionHeaderViewModel items in a RecyclerView of Diffable items. Each new holder
 * wraps a fresh IndexSectionHeaderComponent, and each bind renders the model and sets a click that
 * passes the model's intent to the navigator.
 */
package uk.co.quarator.rubik.indexheader.legacy

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import uk.co.quarator.rubik.indexheader.IndexSectionHeaderComponent
import uk.co.quarator.rubik.indexheader.IndexSectionHeaderViewModel
import uk.co.quarator.rubik.plugin.util.Diffable
import uk.co.quarator.rubik.plugin.util.Navigator

class IndexSectionHeaderAdapterDelegate(
    private val navigator: Navigator
) : AbsListItemAdapterDelegate<IndexSectionHeaderViewModel, Diffable, IndexSectionHeaderAdapterDelegate.ViewHolder>() {
    override fun isForViewType(item: Diffable, items: MutableList<Diffable>, position: Int) = item is IndexSectionHeaderViewModel

    override fun onBindViewHolder(model: IndexSectionHeaderViewModel, viewHolder: ViewHolder, payloads: MutableList<Any>) {
        viewHolder.component.render(model)
        // The listener is replaced on each bind, so a recycled holder navigates with its current
        // model. A null clickIntent makes the click do nothing.
        viewHolder.component.setOnClickListener { _ ->
            model.clickIntent?.let { intent -> navigator.navigateTo(intent) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup) = ViewHolder(IndexSectionHeaderComponent(context = parent.context))

    class ViewHolder(
        val component: IndexSectionHeaderComponent
    ) : RecyclerView.ViewHolder(component)
}
