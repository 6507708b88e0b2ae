/*
 * Plugs vertical promo cards into a list adapter built on AdapterDelegates. It claims items that
 * are VerticalPromoViewModel, inflates the small vertical promo card layout under a themed
 * context, and leaves binding to the view holder. The optional image loader and the navigator
 * given here are passed to every view holder it creates.
 */
package uk.co.quarator.rubik.contentcard.verticalpromo.legacy

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import uk.co.quarator.rubik.contentcard.ContentCardLayout
import uk.co.quarator.rubik.contentcard.verticalpromo.model.VerticalPromoViewModel
import uk.co.quarator.rubik.imageloader.ImageLoader
import uk.co.quarator.rubik.plugin.cell.contentcard.R
import uk.co.quarator.rubik.plugin.util.Diffable
import uk.co.quarator.rubik.plugin.util.Navigator
import uk.co.quarator.rubik.plugin.util.applyTheme

class VerticalPromoAdapterDelegate(
    private val imageLoader: ImageLoader? = null,
    private val navigator: Navigator
) : AbsListItemAdapterDelegate<VerticalPromoViewModel, Diffable, VerticalPromoViewHolder>() {
    /**
     * Items are picked by runtime type alone; the list and the position play no part.
     */
    override fun isForViewType(
        item: Diffable,
        items: List<Diffable>,
        position: Int
    ) = item is VerticalPromoViewModel

    override fun onBindViewHolder(
        model: VerticalPromoViewModel,
        viewHolder: VerticalPromoViewHolder,
        payloads: MutableList<Any>
    ) {
        // Payloads are ignored, so even a partial change rebinds the whole card.
        viewHolder.bind(model)
    }

    override fun onCreateViewHolder(parent: ViewGroup): VerticalPromoViewHolder {
        // The inflater uses the parent context with the vertical style applied, so the card's
        // views take their styling from that theme.
        val inflater = LayoutInflater.from(parent.context.applyTheme(R.style.RubikTheme_Vertical))
        // attachToRoot is false because RecyclerView attaches item views itself; the cast fails at
        // runtime if the layout's root view is not a ContentCardLayout.
        return VerticalPromoViewHolder(
            navigator,
            imageLoader,
            inflater.inflate(
                R.layout.small_vertical_promo_card,
                parent,
                false
            ) as ContentCardLayout
        )
    }
}
