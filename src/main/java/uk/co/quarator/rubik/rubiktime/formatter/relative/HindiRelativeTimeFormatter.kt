/*
 * Holds the Hindi label tables, one per style, and builds a RelativeTimeFormatter from the one
 * chosen.
 */
package uk.co.quarator.rubik.rubiktime.formatter.relative

import uk.co.quarator.rubik.rubiktime.formatter.TimeUnit
import uk.co.quarator.rubik.rubiktime.formatter.TimestampFormatter
import uk.co.quarator.rubik.rubiktime.formatter.TimestampStyle

object HindiRelativeTimeFormatter : RelativeTimeFormatter.Factory {

    /**
     * As in the other languages, index 0 is the phrase for one and the last entry is a %s template
     * for any larger quantity.
     */
    val longLabels = mapOf(
            TimeUnit.Now to listOf("अभी"),
            TimeUnit.Minutes to listOf("1 मिनट पहले", "%s मिनट पहले"),
            TimeUnit.Hours to listOf("1 घंटे पहले", "%s घंटे पहले"),
            TimeUnit.Days to listOf("1 दिन पहले", "%s दिन पहले")
    )

    val shortLabels = mapOf(
            TimeUnit.Now to listOf("अब"),
            TimeUnit.Minutes to listOf("1मिनट", "%sमिनट"),
            TimeUnit.Hours to listOf("1घंटे", "%sघंटे"),
            TimeUnit.Days to listOf("1दिन", "%sदिन")
    )

    /**
     * Each call returns a new formatter over one of the two shared maps.
     */
    override fun with(style: TimestampStyle): TimestampFormatter = when (style) {
        TimestampStyle.LongTimestamp -> RelativeTimeFormatter(longLabels)
        TimestampStyle.ShortTimestamp -> RelativeTimeFormatter(shortLabels)
    }

}
