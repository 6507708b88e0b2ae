/*
 * Holds the Arabic label tables for relative times, one per style, and builds a
 * RelativeTimeFormatter around the matching table. In each list, the first entry is the phrase for
 * a quantity of one, and the last entry is a %s template that takes larger quantities; Now has a
 * single phrase.
 */
package uk.co.quarator.rubik.rubiktime.formatter.relative

import uk.co.quarator.rubik.rubiktime.formatter.TimeUnit
import uk.co.quarator.rubik.rubiktime.formatter.TimestampFormatter
import uk.co.quarator.rubik.rubiktime.formatter.TimestampStyle

object ArabicRelativeTimeFormatter : RelativeTimeFormatter.Factory {

    val longLabels = mapOf(
            TimeUnit.Now to listOf("الآن"),
            TimeUnit.Minutes to listOf("1ق", "%sق"),
            TimeUnit.Hours to listOf("1 ساعة مضت", "%s ساعة مضت"),
            TimeUnit.Days to listOf("1 يوما مضى", "%s يوما مضى")
    )

    val shortLabels = mapOf(
            TimeUnit.Now to listOf("الآن"),
            TimeUnit.Minutes to listOf("1د", "%sد"),
            TimeUnit.Hours to listOf("1س", "%sس"),
            TimeUnit.Days to listOf("1يوم", "%sيوم")
    )

    /**
     * Each call creates a new formatter, but it shares the same label map.
     */
    override fun with(style: TimestampStyle): TimestampFormatter = when (style) {
        TimestampStyle.LongTimestamp -> RelativeTimeFormatter(longLabels)
        TimestampStyle.ShortTimestamp -> RelativeTimeFormatter(shortLabels)
    }

}
