/*
 * Builds an Arabic absolute date by hand rather than from one pattern. It writes the day of month,
 * then the month name in the ar-SD and ar-SY locales joined by a slash, and adds the year only
 * when it differs from now's year. Day, year and both month names are all resolved in UTC, and
 * isWithTime is ignored.
 */
package uk.co.quarator.appcore.renderer.utilities.timestamp.formatter.absolute

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import uk.co.quarator.appcore.renderer.utilities.timestamp.formatter.TimestampFormatter
import uk.co.quarator.appcore.renderer.utilities.timestamp.formatter.TimestampStyle
import uk.co.quarator.appcore.renderer.utilities.timestamp.formatter.isLongTimestamp

class ArabicAbsoluteTimeFormatter(private val style: TimestampStyle): TimestampFormatter {

    private val calendar = Calendar()

    override fun format(time: Long, now: Long, isWithTime:Boolean): String {
        val date = Date(time)
        val day = calendar.dayOf(time)
        val date_year = calendar.yearOf(time)
        val currentYear = calendar.yearOf(now)
        // Long style keeps the full year; otherwise 2019 becomes 19, and 2005 becomes 5 with no
        // zero padding.
        val year = if (style.isLongTimestamp()) date_year else date_year % 100
        val sudanMonth = sudanMonthFormat.format(date)
        val syriaMonth = syriaMonthFormat.format(date)
        // For example, a date in the current year gives day, month/month; one from 2019 adds 19 in
        // short style.
        return if (date_year == currentYear) {
            String.format("%s %s/%s", day, sudanMonth, syriaMonth)
        } else {
            String.format("%s %s/%s %s", day, sudanMonth, syriaMonth, year)
        }
    }

    companion object {
        /**
         * Shared by all instances and pinned to UTC to agree with the UTC Calendar.
         */
        private val syriaMonthFormat = SimpleDateFormat("MMM", Locale("ar", "SY")).apply { timeZone = TimeZone.getTimeZone("UTC") }
        private val sudanMonthFormat = SimpleDateFormat("MMM", Locale("ar", "SD")).apply { timeZone = TimeZone.getTimeZone("UTC") }
    }

}
