/*
 * Builds a ViewBinding-based delegate for the same promo card model, used as an alternative to
 * EmphasisedPromoCardAdapterDelegate. It inflates the card layout, renders the model on each bind
 * and navigates on tap. It takes only a Navigator, so a click sends no tracking events.
 */
package uk.co.quarator.chrysalis.plugin.cell.emphasizedpromocard.delegate

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import uk.co.quarator.chrysalis.plugin.cell.contentcardchrysalis.databinding.EmphasisedPromoBinding
import uk.co.quarator.chrysalis.plugin.cell.emphasizedpromocard.model.EmphasisedPromoCardViewModel
import uk.co.quarator.chrysalis.plugin.cell.emphasizedpromocard.ui.EmphasisedPromoCardComponent
import uk.co.quarator.rubik.plugin.util.Diffable
import uk.co.quarator.rubik.plugin.util.Navigator

fun topStoriesDelegate(navigator: Navigator): AdapterDelegate<List<Diffable>> =
    adapterDelegateViewBinding<EmphasisedPromoCardViewModel, Diffable, EmphasisedPromoBinding>(
        { inflater, root -> EmphasisedPromoBinding.inflate(inflater, root, false) },
        { item, _, _ -> item is EmphasisedPromoCardViewModel }
    ) {
        bind {
            // The cast holds only while the inflated layout root is an
            // EmphasisedPromoCardComponent; any other root throws ClassCastException on bind.
            val component = (itemView as EmphasisedPromoCardComponent)
            component.render(item)
            component.setOnClickListener {
                // item is read when the click happens, so the listener acts on the item currently
                // bound; without a cardIntent the tap does nothing.
                item.cardIntent?.let { clickEvent ->
                    navigator.navigateTo(clickEvent)
                }
            }
        }
    }
