/*
 * Chooses appcore's Welsh phrases, long for a long style and short otherwise, and wraps them in a
 * new RelativeTimeFormatter.
 */
package uk.co.quarator.rubik.rubiktime.formatter.relative

import uk.co.quarator.appcore.renderer.utilities.timestamp.formatter.relative.WelshRelativeTimeFormatter as AppCoreWelsh
import uk.co.quarator.rubik.rubiktime.formatter.TimestampFormatter
import uk.co.quarator.rubik.rubiktime.formatter.TimestampStyle
import uk.co.quarator.rubik.rubiktime.formatter.isLongTimestamp

/** The Welsh phrases of appcore's copy of this library. */
object WelshRelativeTimeFormatter : RelativeTimeFormatter.Factory {
    /**
     * Stateless: every call builds its own formatter from the chosen list.
     */
    override fun with(style: TimestampStyle): TimestampFormatter =
        RelativeTimeFormatter(if (style.isLongTimestamp()) AppCoreWelsh.longPhrases else AppCoreWelsh.shortPhrases)
}
