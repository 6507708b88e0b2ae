/*
 * Picks appcore's Spanish long or short phrase list by style and hands it to a new
 * RelativeTimeFormatter, which does the formatting.
 */
package uk.co.quarator.rubik.rubiktime.formatter.relative

import uk.co.quarator.appcore.renderer.utilities.timestamp.formatter.relative.SpanishRelativeTimeFormatter as AppCoreSpanish
import uk.co.quarator.rubik.rubiktime.formatter.TimestampFormatter
import uk.co.quarator.rubik.rubiktime.formatter.TimestampStyle
import uk.co.quarator.rubik.rubiktime.formatter.isLongTimestamp

/** The Spanish phrases of appcore's copy of this library. */
object SpanishRelativeTimeFormatter : RelativeTimeFormatter.Factory {
    /**
     * The object keeps no state; each call returns a fresh formatter.
     */
    override fun with(style: TimestampStyle): TimestampFormatter =
        RelativeTimeFormatter(if (style.isLongTimestamp()) AppCoreSpanish.longPhrases else AppCoreSpanish.shortPhrases)
}
