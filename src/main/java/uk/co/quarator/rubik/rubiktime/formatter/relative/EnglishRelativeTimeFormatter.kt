/*
 * Holds the English label tables, one per style, and builds a RelativeTimeFormatter from the one
 * chosen.
 */
package uk.co.quarator.rubik.rubiktime.formatter.relative

import uk.co.quarator.rubik.rubiktime.formatter.TimeUnit
import uk.co.quarator.rubik.rubiktime.formatter.TimestampFormatter
import uk.co.quarator.rubik.rubiktime.formatter.TimestampStyle

object EnglishRelativeTimeFormatter : RelativeTimeFormatter.Factory {

    /**
     * The entry order sets which phrase is used: quantity 1 picks index 0, giving "1 min ago", and
     * quantity 5 falls through to the last entry, giving "5 mins ago".
     */
    val longLabels = mapOf(
            TimeUnit.Now to listOf("just now"),
            TimeUnit.Minutes to listOf("1 min ago", "%s mins ago"),
            TimeUnit.Hours to listOf("1 hour ago", "%s hours ago"),
            TimeUnit.Days to listOf("1 day ago", "%s days ago")
    )

    val shortLabels = mapOf(
            TimeUnit.Now to listOf("now"),
            TimeUnit.Minutes to listOf("1m ago", "%sm ago"),
            TimeUnit.Hours to listOf("1h ago", "%sh ago"),
            TimeUnit.Days to listOf("1d ago", "%sd ago")
    )

    /**
     * Each call returns a new formatter over one of the two shared maps.
     */
    override fun with(style: TimestampStyle): TimestampFormatter = when (style) {
        TimestampStyle.LongTimestamp -> RelativeTimeFormatter(longLabels)
        TimestampStyle.ShortTimestamp -> RelativeTimeFormatter(shortLabels)
    }
}
