/*
 * Adapter delegate that claims ImpactfulCarouselViewModel rows and draws each one in a horizontal
 * scroll view layout. Every holder gets the same navigator and event observer. Binding ignores
 * change payloads and rebinds the whole carousel, and recycling unbinds the holder.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.impactful

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import io.reactivex.Observer
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.util.CarouselHorizontalScrollViewLayout
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.util.Diffable
import uk.co.quarator.rubik.plugin.util.Navigator

/** The impactful text carousel cell. */
internal class ImpactfulTextCarouselAdapterDelegate(
    private val navigator: Navigator,
    private val itemEvents: Observer<PluginItemEvent>
) : AbsListItemAdapterDelegate<ImpactfulCarouselViewModel, Diffable, ImpactfulTextViewHolder>() {

    /**
     * as? skips holders of any other type, leaving them untouched.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as? ImpactfulTextViewHolder)?.unbind()
    }

    override fun isForViewType(item: Diffable, items: MutableList<Diffable>, position: Int) = item is ImpactfulCarouselViewModel

    override fun onCreateViewHolder(parent: ViewGroup) =
        ImpactfulTextViewHolder(CarouselHorizontalScrollViewLayout(parent.context), navigator, itemEvents)

    override fun onBindViewHolder(carousel: ImpactfulCarouselViewModel, viewHolder: ImpactfulTextViewHolder, payloads: MutableList<Any>) =
        viewHolder.bind(carousel)
}
