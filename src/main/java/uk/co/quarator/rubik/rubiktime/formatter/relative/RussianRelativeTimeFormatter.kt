/*
 * format measures the distance between time and now, picks its unit, and writes the number with a
 * Russian noun. The Now unit gets fixed words instead.
 */
package uk.co.quarator.rubik.rubiktime.formatter.relative

import uk.co.quarator.rubik.rubiktime.formatter.TimeUnit
import uk.co.quarator.rubik.rubiktime.formatter.TimestampFormatter
import uk.co.quarator.rubik.rubiktime.formatter.TimestampStyle
import uk.co.quarator.rubik.rubiktime.formatter.measuredIn

/**
 * Russian nouns take one of three forms after a number (1, 2-4, 5+ and 11-14), which a phrase
 * list indexed by quantity can't express, so the form is picked here.
 */
class RussianRelativeTimeFormatter(private val style: TimestampStyle) : TimestampFormatter {

    private val longForms = mapOf(
        TimeUnit.Minutes to listOf("минуту", "минуты", "минут"),
        TimeUnit.Hours to listOf("час", "часа", "часов"),
        TimeUnit.Days to listOf("день", "дня", "дней")
    )
    private val shortForms = mapOf(TimeUnit.Minutes to "мин", TimeUnit.Hours to "ч", TimeUnit.Days to "д")

    override fun format(time: Long, now: Long, isWithTime: Boolean): String {
        // The distance is absolute, so swapping time and now gives the same text.
        val distance = Math.abs(time - now)
        val unit = TimeUnit.of(distance)
        val value = distance.measuredIn(unit)
        return when {
            unit == TimeUnit.Now -> if (style == TimestampStyle.LongTimestamp) "только что" else "сейчас"
            // getValue throws NoSuchElementException for a unit missing from these maps, so only
            // Now, Minutes, Hours and Days may arrive here.
            style == TimestampStyle.LongTimestamp -> "$value ${longForms.getValue(unit)[formIndex(value)]} назад"
            else -> "$value ${shortForms.getValue(unit)} назад"
        }
    }

    /**
     * The index follows the order of the lists. For example, 1 and 21 give 0 (минуту), 3 and 23
     * give 1 (минуты), and 11, 12 and 25 give 2 (минут).
     */
    private fun formIndex(value: Int): Int = when {
        value % 10 == 1 && value % 100 != 11 -> 0
        value % 10 in 2..4 && value % 100 !in 12..14 -> 1
        else -> 2
    }
}
