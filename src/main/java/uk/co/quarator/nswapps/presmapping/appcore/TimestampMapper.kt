/*
 * Turns an optional Instant into a last-updated string through LastUpdated.toTimestamp, using the
 * context's currentTime and the given language code.
 */
package uk.co.quarator.nswapps.presmapping.appcore

import kotlinx.datetime.Instant
import uk.co.quarator.appcore.renderer.utilities.timestamp.LastUpdated

class TimestampMapper(private val mappingContext: MappingContext) {

    fun mapToLastUpdated(timestamp: Instant?, languageCode: String): String? {
        // A null timestamp becomes NoTimestamp; otherwise the epoch milliseconds are paired with a
        // formatter that receives a LastUpdated.
        val updated = when (timestamp) {
            null -> LastUpdated.NoTimestamp
            else -> LastUpdated.ShortTimestamp(timestamp.toEpochMilliseconds()) {
                formatShortTimestamp(languageCode, it)
            }
        }
        return updated.toTimestamp(mappingContext.currentTime, languageCode)
    }

    private fun formatShortTimestamp(languageCode: String, lastUpdated: LastUpdated) =
        lastUpdated.toTimestamp(mappingContext.currentTime, languageCode)
}
