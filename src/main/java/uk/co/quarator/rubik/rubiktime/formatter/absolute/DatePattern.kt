/*
 * Picks a date pattern string.
 */
package uk.co.quarator.rubik.rubiktime.formatter.absolute

import uk.co.quarator.rubik.rubiktime.formatter.TimestampStyle
import uk.co.quarator.rubik.rubiktime.formatter.isLongTimestamp

internal object DatePattern {
    fun from(year: Int, currentYear: Int, style: TimestampStyle, isWithTime: Boolean = false): String {
        // With time wins over every other case, even in the current year; otherwise the year is
        // dropped when it matches currentYear.
        return if (isWithTime) "d MMM yyyy, HH:mm"
        else if (year == currentYear) "d MMM"
        else if (style.isLongTimestamp()) "d MMM yyyy"
        else "d MMM yy"
    }
}
