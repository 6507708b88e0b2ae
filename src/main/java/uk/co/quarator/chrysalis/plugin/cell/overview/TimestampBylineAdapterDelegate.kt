/*
 * Shows TimestampBylineViewModel items in TimestampBylineComponent views; with no navigator, item
 * events or click event, CardAdapterDelegate clears every click listener.
 */
package uk.co.quarator.chrysalis.plugin.cell.overview

import android.content.Context
import uk.co.quarator.chrysalis.plugin.cell.utils.CardAdapterDelegate

/** The byline cell takes no taps. */
class TimestampBylineAdapterDelegate :
    CardAdapterDelegate<TimestampBylineViewModel, TimestampBylineComponent>(TimestampBylineViewModel::class.java, null, null) {
    override fun createComponent(context: Context) = TimestampBylineComponent(context)
}
