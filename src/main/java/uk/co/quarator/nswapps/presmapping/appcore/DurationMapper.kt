/*
 * Formats durations through the renderer's DurationParser. It creates the parser from the
 * MappingContext's Android context on every call, and the optional variant passes null through.
 */
package uk.co.quarator.nswapps.presmapping.appcore

import kotlin.time.Duration
import uk.co.quarator.appcore.renderer.utilities.duration.DurationParser

class DurationMapper(private val mappingContext: MappingContext) {
    fun mapToHHMMSS(input: Duration): String = DurationParser(mappingContext.androidContext).convertDurationToHHMMSS(input)
    fun mapToHHMMSSOptional(input: Duration?): String? = input?.let { mapToHHMMSS(it) }
}
