/*
 * Turns social-handle view models into RecyclerView rows. The delegate claims only items that are
 * ContributorSocialHandleViewModel and gives each holder a fresh ContributorSocialHandleComponent.
 * On bind it renders the model into that component and, when the link maps to an event, hands the
 * event to the navigator on click. On recycling it unbinds the component before the base class
 * handles the holder.
 */
package uk.co.quarator.rubik.byline_detail_components.socialhandle.legacy

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import uk.co.quarator.rubik.byline_detail_components.socialhandle.ContributorSocialHandleComponent
import uk.co.quarator.rubik.byline_detail_components.socialhandle.ContributorSocialHandleViewModel
import uk.co.quarator.rubik.byline_detail_components.socialhandle.toContributorSocialHandleLinkEvent
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.util.Diffable
import uk.co.quarator.rubik.plugin.util.Navigator

internal class ContributorSocialHandleAdapterDelegate(private val navigator: Navigator) :
        AbsListItemAdapterDelegate<ContributorSocialHandleViewModel, Diffable,
                ContributorSocialHandleAdapterDelegate.ViewHolder>() {

    /**
     * The holder keeps a typed reference to the component so that bind and recycle can reach it
     * without casting the item view.
     */
    class ViewHolder(val component: ContributorSocialHandleComponent) : RecyclerView.ViewHolder(component)

    override fun isForViewType(item: Diffable, items: MutableList<Diffable>, position: Int): Boolean {
        return item is ContributorSocialHandleViewModel
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as? ViewHolder)?.component?.unbind()
        super.onViewRecycled(holder)
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val context = parent.context
        val view = ContributorSocialHandleComponent(context)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewModel: ContributorSocialHandleViewModel, holder: ViewHolder, payloads: MutableList<Any>) {
        holder.component.render(viewModel)
        // A click handler is attached only when the link converts to a non-null event; otherwise
        // this bind sets none.
        viewModel.link.toContributorSocialHandleLinkEvent()?.let {
            holder.component.clickEvent { navigator.navigateTo(it) }
        }
    }
}
