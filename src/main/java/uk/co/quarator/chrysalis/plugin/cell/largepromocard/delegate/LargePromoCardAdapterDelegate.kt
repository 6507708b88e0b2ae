/*
 * Renders LargePromoCardViewModel items as LargePromoCardComponent views through
 * CardAdapterDelegate, which posts trackers and navigates on a tap.
 */
package uk.co.quarator.chrysalis.plugin.cell.largepromocard.delegate

import android.content.Context
import io.reactivex.Observer
import uk.co.quarator.chrysalis.plugin.cell.largepromocard.model.LargePromoCardViewModel
import uk.co.quarator.chrysalis.plugin.cell.largepromocard.ui.LargePromoCardComponent
import uk.co.quarator.chrysalis.plugin.cell.utils.CardAdapterDelegate
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.util.Navigator

class LargePromoCardAdapterDelegate(navigator: Navigator, itemEvents: Observer<PluginItemEvent>) :
    CardAdapterDelegate<LargePromoCardViewModel, LargePromoCardComponent>(LargePromoCardViewModel::class.java, navigator, itemEvents) {
    override fun createComponent(context: Context) = LargePromoCardComponent(context)
    /**
     * A tap goes to model.cardIntent; a null value leaves the card without a click listener.
     */
    override fun clickEvent(model: LargePromoCardViewModel) = model.cardIntent
}
