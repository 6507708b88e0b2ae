/*
 * Builds the adapter delegate that claims SquareTextOverImageItem entries in a Diffable list,
 * inflates the promo binding for them and, on bind, hands each item to its
 * GridItemPromoCardComponent root view with the image loader and a navigating click handler.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.grid.item

import android.view.View
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.databinding.GridItemPromoBinding
import uk.co.quarator.rubik.imageloader.ImageLoader
import uk.co.quarator.rubik.plugin.util.Diffable
import uk.co.quarator.rubik.plugin.util.Navigator

fun gridItemAdapterDelegate(
    navigator: Navigator,
    imageLoader: ImageLoader
): AdapterDelegate<List<Diffable>> = adapterDelegateViewBinding<SquareTextOverImageItem, Diffable, GridItemPromoBinding>(
    { layoutInflater, root -> GridItemPromoBinding.inflate(layoutInflater, root, false) },
    { item, _, _ -> item is SquareTextOverImageItem }
) {
    bind {
        // Runs on every bind, including rebinding a recycled view to another item, so all card
        // state is set again each time.
        bindItemView(item, itemView as GridItemPromoCardComponent, navigator, imageLoader)
    }
}

private fun bindItemView(
    item: SquareTextOverImageItem,
    itemView: GridItemPromoCardComponent,
    navigator: Navigator,
    imageLoader: ImageLoader
) {
    // Must come before render, since the presenter passes its stored loader along while rendering.
    itemView.setImageLoader(imageLoader)
    itemView.render(item)
    // Replaces any listener left on a recycled view by its previous item.
    itemView.setOnClickListener { onItemClick(navigator, item, it) }
}

private fun onItemClick(navigator: Navigator, item: SquareTextOverImageItem, it: View?) {
    navigator.navigateTo(item.cardIntent)
}
