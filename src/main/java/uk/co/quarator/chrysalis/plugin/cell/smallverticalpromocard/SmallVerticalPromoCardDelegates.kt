/*
 * Builds the list adapter delegate for small vertical promo cards. It inflates the card's view
 * binding and claims only list items that are SmallVerticalPromoCardViewModel. On each bind, it
 * renders the holder's model into the root view and sets a click listener that passes the card's
 * event to the Navigator. The Navigator is captured once, when the delegate is created, and shared
 * by every holder.
 */
package uk.co.quarator.chrysalis.plugin.cell.smallverticalpromocard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import uk.co.quarator.chrysalis.plugin.cell.contentcardchrysalis.databinding.ChrysalisSmallVerticalPromoCardRootBinding
import uk.co.quarator.chrysalis.plugin.cell.smallverticalpromocard.model.SmallVerticalPromoCardViewModel
import uk.co.quarator.chrysalis.plugin.cell.smallverticalpromocard.ui.SmallVerticalPromoCardComponent
import uk.co.quarator.rubik.plugin.util.Diffable
import uk.co.quarator.rubik.plugin.util.Navigator

private fun inflateBinding(inflater: LayoutInflater, root: ViewGroup) =
    ChrysalisSmallVerticalPromoCardRootBinding.inflate(inflater, root, false)

private fun isSmallVerticalPromoCard(item: Diffable, items: List<Diffable>, position: Int) =
    item is SmallVerticalPromoCardViewModel

private fun bindViewHolder(navigator: Navigator, holder: AdapterDelegateViewBindingViewHolder<SmallVerticalPromoCardViewModel, ChrysalisSmallVerticalPromoCardRootBinding>) =
    holder.bind {
        render(holder, navigator, it)
    }

private fun render(holder: AdapterDelegateViewBindingViewHolder<SmallVerticalPromoCardViewModel, ChrysalisSmallVerticalPromoCardRootBinding>, navigator: Navigator, items: List<Any>) =
    with(holder.itemView as SmallVerticalPromoCardComponent) {
        render(holder.item)
        // The listener is set again on every bind, and it reads holder.item when clicked. A
        // recycled view therefore navigates for whatever card it currently shows.
        setOnClickListener { onCardClicked(holder, navigator, it) }
    }

private fun onCardClicked(holder: AdapterDelegateViewBindingViewHolder<SmallVerticalPromoCardViewModel, ChrysalisSmallVerticalPromoCardRootBinding>, navigator: Navigator, view: View) {
    // A card with a null cardIntent ignores clicks.
    holder.item.cardIntent?.let { navigator.navigateTo(it) }
}

/**
 * The Navigator passed here handles clicks for every card this delegate binds.
 */
fun recommendationCardDelegate(navigator: Navigator): AdapterDelegate<List<Diffable>> =
    adapterDelegateViewBinding<SmallVerticalPromoCardViewModel, Diffable, ChrysalisSmallVerticalPromoCardRootBinding>(
        viewBinding = { inflater, root -> inflateBinding(inflater, root) },
        on = { item, items, position -> isSmallVerticalPromoCard(item, items, position) },
        block = { bindViewHolder(navigator, this) }
    )
