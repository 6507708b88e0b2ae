/*
 * Checks isWithTime first, so a date shown with its time always includes the full year. Otherwise
 * a date in the current year drops the year, and other years show four digits under LongTimestamp
 * and two under ShortTimestamp.
 */
package uk.co.quarator.appcore.renderer.utilities.timestamp.formatter.absolute

import uk.co.quarator.appcore.renderer.utilities.timestamp.formatter.TimestampStyle
import uk.co.quarator.appcore.renderer.utilities.timestamp.formatter.isLongTimestamp

internal object DatePattern {
    fun from(year: Int, currentYear: Int, style: TimestampStyle, isWithTime: Boolean): String =
        if (isWithTime) "d MMM yyyy, HH:mm"
        else if (year == currentYear) "d MMM"
        else if (style.isLongTimestamp()) "d MMM yyyy"
        else "d MMM yy"
}
