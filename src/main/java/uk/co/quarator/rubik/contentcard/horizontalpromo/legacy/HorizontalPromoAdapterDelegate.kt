/*
 * Supplies one row kind to an AdapterDelegates list: it claims only HorizontalPromoViewModel
 * items, wraps a card inflated under a horizontal theme in a view holder, and passes each model to
 * that holder's bind. Every holder it creates shares the navigator and optional imageLoader given
 * here.
 */
package uk.co.quarator.rubik.contentcard.horizontalpromo.legacy

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import uk.co.quarator.rubik.contentcard.ContentCardLayout
import uk.co.quarator.rubik.contentcard.horizontalpromo.model.HorizontalPromoViewModel
import uk.co.quarator.rubik.imageloader.ImageLoader
import uk.co.quarator.rubik.plugin.cell.contentcard.R
import uk.co.quarator.rubik.plugin.util.Diffable
import uk.co.quarator.rubik.plugin.util.Navigator
import uk.co.quarator.rubik.plugin.util.applyTheme

class HorizontalPromoAdapterDelegate(
    val imageLoader: ImageLoader? = null,
    val navigator: Navigator
) : AbsListItemAdapterDelegate<HorizontalPromoViewModel, Diffable, HorizontalPromoViewholder>() {

    override fun isForViewType(item: Diffable, items: MutableList<Diffable>, position: Int): Boolean {
        return item is HorizontalPromoViewModel
    }

    override fun onBindViewHolder(
        model: HorizontalPromoViewModel,
        viewHolder: HorizontalPromoViewholder,
        payloads: MutableList<Any>
    ) {
        // Payloads are ignored, so a partial change notification rebinds the whole model.
        viewHolder.bind(model)
    }

    override fun onCreateViewHolder(parent: ViewGroup): HorizontalPromoViewholder {
        val context = parent.context.applyTheme(R.style.RubikTheme_Horizontal)
        val cardLayout = LayoutInflater.from(context)
            .inflate(R.layout.small_horizontal_promo_card, parent, false) as ContentCardLayout
        return HorizontalPromoViewholder(navigator, imageLoader, cardLayout)
    }
}
