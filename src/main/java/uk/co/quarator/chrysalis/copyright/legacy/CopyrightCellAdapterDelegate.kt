package uk.co.quarator.chrysalis.copyright.legacy

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import uk.co.quarator.chrysalis.copyright.CopyrightCellViewModel
import uk.co.quarator.chrysalis.copyright.CopyrightComponent
import uk.co.quarator.rubik.plugin.util.Diffable

class CopyrightCellAdapterDelegate : AbsListItemAdapterDelegate<CopyrightCellViewModel, Diffable, CopyrightCellAdapterDelegate.ViewHolder>() {
    /**
     * Ownership depends only on the item's type; the list and position are not consulted.
     */
    override fun isForViewType(item: Diffable, items: MutableList<Diffable>, position: Int): Boolean {
        return item is CopyrightCellViewModel
    }

    /**
     * Payloads are ignored, so partial updates re-render the whole model.
     */
    override fun onBindViewHolder(model: CopyrightCellViewModel, viewHolder: ViewHolder, payloads: MutableList<Any>) {
        viewHolder.component.render(model)
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        return ViewHolder(CopyrightComponent(parent.context))
    }

    class ViewHolder(val component: CopyrightComponent) : RecyclerView.ViewHolder(component)
}
