/*
 * Plugs the most-read card into CardAdapterDelegate: MostReadPromoCardViewModel items become
 * MostReadPromoCardComponent views, and a tap posts trackers, then navigates.
 */
package uk.co.quarator.chrysalis.plugin.cell.mostread.delegate

import android.content.Context
import io.reactivex.Observer
import uk.co.quarator.chrysalis.plugin.cell.mostread.model.MostReadPromoCardViewModel
import uk.co.quarator.chrysalis.plugin.cell.mostread.ui.MostReadPromoCardComponent
import uk.co.quarator.chrysalis.plugin.cell.utils.CardAdapterDelegate
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.util.Navigator

class MostReadPromoCardDelegate(navigator: Navigator, itemEvents: Observer<PluginItemEvent>) :
    CardAdapterDelegate<MostReadPromoCardViewModel, MostReadPromoCardComponent>(MostReadPromoCardViewModel::class.java, navigator, itemEvents) {
    override fun createComponent(context: Context) = MostReadPromoCardComponent(context)
    /**
     * model.clickEvent is what a tap tracks and navigates to; a null value leaves the card with no
     * click listener.
     */
    override fun clickEvent(model: MostReadPromoCardViewModel) = model.clickEvent
}
