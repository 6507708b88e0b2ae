package uk.co.quarator.rubik.hierarchicalcollection.util

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import io.reactivex.Observer
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.trackers.postTrackEvents
import uk.co.quarator.rubik.plugin.util.Diffable
import uk.co.quarator.rubik.plugin.util.Navigator

/**
 * The body of the grid, horizontal and large promo delegates: [bind] renders the promo and wires its taps;
 * a tap on the promo or its topic posts the link's trackers, then navigates.
 */
abstract class PromoAdapterDelegate<VM : Diffable, VH : RecyclerView.ViewHolder>(
    private val navigator: Navigator,
    private val itemEvents: Observer<PluginItemEvent>,
    private val modelClass: Class<VM>,
    private val create: (ViewGroup) -> VH,
    private val bind: VH.(VM, navigate: (PluginItemEvent.ItemClickEvent) -> Unit) -> Unit,
    private val unbind: VH.() -> Unit
) : AbsListItemAdapterDelegate<VM, Diffable, VH>() {

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        @Suppress("UNCHECKED_CAST")
        (holder as? VH)?.unbind()
        super.onViewRecycled(holder)
    }

    override fun isForViewType(item: Diffable, items: MutableList<Diffable>, position: Int) = modelClass.isInstance(item)

    override fun onBindViewHolder(viewModel: VM, viewHolder: VH, payloads: MutableList<Any>) = viewHolder.bind(viewModel) { event ->
        postTrackEvents(event.payload.payloads, itemEvents)
        navigator.navigateTo(event)
    }

    override fun onCreateViewHolder(parent: ViewGroup) = create(parent)
}
