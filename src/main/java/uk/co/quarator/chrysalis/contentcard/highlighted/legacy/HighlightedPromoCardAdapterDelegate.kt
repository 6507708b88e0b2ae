/*
 * Plugs the highlighted promo card into a list adapter: the view model class passed to
 * CardAdapterDelegate names the items it takes, and each one is drawn by a new
 * HighlightedPromoCardComponent.
 */
package uk.co.quarator.chrysalis.contentcard.highlighted.legacy

import android.content.Context
import io.reactivex.Observer
import uk.co.quarator.chrysalis.contentcard.highlighted.HighlightedPromoCardComponent
import uk.co.quarator.chrysalis.contentcard.highlighted.HighlightedPromoCardViewModel
import uk.co.quarator.chrysalis.plugin.cell.utils.CardAdapterDelegate
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.util.Navigator

class HighlightedPromoCardAdapterDelegate(navigator: Navigator, itemEvents: Observer<PluginItemEvent>) :
    CardAdapterDelegate<HighlightedPromoCardViewModel, HighlightedPromoCardComponent>(HighlightedPromoCardViewModel::class.java, navigator, itemEvents) {
    override fun createComponent(context: Context) = HighlightedPromoCardComponent(context)
    /**
     * A click yields the event stored on the model as cardIntent, which the base delegate
     * receives.
     */
    override fun clickEvent(model: HighlightedPromoCardViewModel) = model.cardIntent
}
