/*
 * Turns a read-time number into display text by passing it as the only format argument to the
 * headline_read_time string resource.
 */
package uk.co.quarator.chrysalis.plugin.cell.headline.chrysalis.util

import javax.inject.Inject
import uk.co.quarator.chrysalis.plugin.cell.headline.chrysalis.R
import uk.co.quarator.rubik.plugin.ui.StringResolver

class ReadTimeProvider @Inject constructor(private val resolver: StringResolver) {

    fun buildReadTimeString(readTime: Int): String {
        return resolver.resolve(R.string.headline_read_time, readTime)
    }
}
