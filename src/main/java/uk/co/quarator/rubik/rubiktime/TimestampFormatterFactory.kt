/*
 * Chooses a timestamp formatter for one pair of times. A gap longer than absoluteTimeInterval gets
 * an absolute formatter, and a shorter one gets a relative formatter.
 */
package uk.co.quarator.rubik.rubiktime

import java.util.Locale
import kotlin.math.abs
import uk.co.quarator.rubik.rubiktime.formatter.TimestampFormatter
import uk.co.quarator.rubik.rubiktime.formatter.TimestampStyle
import uk.co.quarator.rubik.rubiktime.formatter.absolute.AbsoluteTimeFormatter
import uk.co.quarator.rubik.rubiktime.formatter.relative.RelativeTimeFormatter

class TimestampFormatterFactory(
    val locale: Locale,
    val style: TimestampStyle,
    private val absoluteTimeInterval: Long
) {
    /**
     * abs treats past and future times alike. A gap exactly equal to the interval still gets the
     * relative formatter.
     */
    fun create(time: Long, now: Long): TimestampFormatter =
        if (abs(now - time) > absoluteTimeInterval) {
            AbsoluteTimeFormatter.create(locale, style)
        } else {
            RelativeTimeFormatter.create(locale.language, style)
        }
}
