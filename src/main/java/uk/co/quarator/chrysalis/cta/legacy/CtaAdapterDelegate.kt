/*
 * Binds call-to-action cells in a list adapter: the delegate claims any CtaViewModel item, creates
 * a CtaComponent view with a CtaSpec layout, and on bind renders the model and wires up to two
 * button clicks. Each click posts the link's tracking payloads to the shared itemEvents observer,
 * then asks the navigator to open the link as a CARD click event. The navigator and observer come
 * from the constructor, so every holder this delegate binds shares them.
 */
package uk.co.quarator.chrysalis.cta.legacy

import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import io.reactivex.Observer
import uk.co.quarator.chrysalis.cta.CtaComponent
import uk.co.quarator.chrysalis.cta.CtaSpec
import uk.co.quarator.chrysalis.cta.CtaViewModel
import uk.co.quarator.chrysalis.tracking.postTrackEvents
import uk.co.quarator.rubik.content.link.Link
import uk.co.quarator.rubik.plugin.cell.LayoutSpec
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.component.ComponentViewHolder
import uk.co.quarator.rubik.plugin.ui.AndroidDimensionResolver
import uk.co.quarator.rubik.plugin.util.Diffable
import uk.co.quarator.rubik.plugin.util.Navigator
import uk.co.quarator.rubik.uiaction.Action

class CtaAdapterDelegate(
    private val navigator: Navigator,
    private val itemEvents: Observer<PluginItemEvent>
): AbsListItemAdapterDelegate<CtaViewModel, Diffable, CtaAdapterDelegate.ViewHolder>() {

    /**
     * Only the item's own type matters; the list and the position are ignored.
     */
    override fun isForViewType(item: Diffable, items: List<Diffable>, position: Int): Boolean {
        return item is CtaViewModel
    }

    override fun onCreateViewHolder(parent: ViewGroup) =
        CtaComponent(parent.context).let {
            ViewHolder(
                component =  it,
                spec = CtaSpec(AndroidDimensionResolver(parent.context.resources)))
        }

    /**
     * Payloads are ignored, so each bind fully re-renders the model and re-sets the listeners.
     */
    override fun onBindViewHolder(model: CtaViewModel, holder: ViewHolder, payloads: List<Any>) {
        fun handleFirstButtonClick(link: Link) {
            postTrackEvents(link.payloads, itemEvents)
            navigator.navigateTo(PluginItemEvent.ItemClickEvent(Action.CARD, link))
        }

        fun handleSecondButtonClick(link: Link) {
            postTrackEvents(link.payloads, itemEvents)
            navigator.navigateTo(PluginItemEvent.ItemClickEvent(Action.CARD, link))
        }

        // The cast relies on the view made in onCreateViewHolder being a CtaComponent.
        val component = holder.itemView as CtaComponent
        component.render(model)

        // If there are no buttons, or the first has no link, no first-button listener is set here.
        model.buttons.firstOrNull()?.link?.let { link ->
            component.setFirstButtonOnClickListener { handleFirstButtonClick(link) }
        }

        // getOrNull(1) gives null when the model has fewer than two buttons, so a single-button
        // model sets only the first listener.
        model.buttons.getOrNull(1)?.link?.let { link ->
            component.setSecondButtonOnClickListener { handleSecondButtonClick(link) }
        }
    }

    class ViewHolder(
        val component: CtaComponent,
        override val spec: LayoutSpec
    ) : ComponentViewHolder(component)
}
