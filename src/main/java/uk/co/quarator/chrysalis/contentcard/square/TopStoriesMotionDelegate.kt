/*
 * Builds the adapter delegate that shows SquarePromoCardViewModel items in a list of Diffable
 * items, using the adapter-delegates view-binding DSL. The library inflates SquarePromoBinding
 * through createBinding and selects the delegate with isSquarePromoItem. bindDelegate then
 * installs a bind block that renders the model into the card view. Tapping the card hands the
 * item's cardIntent to the Navigator.
 */
package uk.co.quarator.chrysalis.contentcard.square

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import uk.co.quarator.chrysalis.plugin.cell.contentcardchrysalis.databinding.SquarePromoBinding
import uk.co.quarator.rubik.plugin.util.Diffable
import uk.co.quarator.rubik.plugin.util.Navigator

/**
 * attachToRoot is false because the RecyclerView attaches item views itself.
 */
private fun createBinding(inflater: LayoutInflater, root: ViewGroup): SquarePromoBinding {
    return SquarePromoBinding.inflate(inflater, root, false)
}

/**
 * Only the item's type decides the match; the list and position are ignored.
 */
private fun isSquarePromoItem(
    item: Diffable,
    items: List<Diffable>,
    position: Int
) = item is SquarePromoCardViewModel

private fun bindDelegate(
    navigator: Navigator,
    holder: AdapterDelegateViewBindingViewHolder<SquarePromoCardViewModel, SquarePromoBinding>
) {
    holder.bind {
        // The binding's root view must be a SquarePromoCardComponent, or this cast throws.
        val card = holder.itemView as SquarePromoCardComponent
        val cardContentVM = holder.item as SquarePromoCardViewModel
        card.render(cardContentVM)

        card.setOnClickListener {
            (holder.item as SquarePromoCardViewModel).cardIntent?.let {
                navigator.navigateTo(it)
            }
        }
    }
}

fun topStoriesMotionDelegate(navigator: Navigator): AdapterDelegate<List<Diffable>> =
    adapterDelegateViewBinding<
        SquarePromoCardViewModel,
        Diffable,
        SquarePromoBinding
        >(
        { inflater, root -> createBinding(inflater, root) },
        { item, items, position ->
            isSquarePromoItem(item, items, position)
        }
    ) {
        bindDelegate(navigator, this)
    }
