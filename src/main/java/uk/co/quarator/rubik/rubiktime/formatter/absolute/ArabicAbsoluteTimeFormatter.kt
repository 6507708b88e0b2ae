/*
 * Formats a time as the day of month and an Arabic month name, all in UTC, and adds the year only
 * when it differs from the year of now. The day and year come from a per-instance UTC Calendar
 * helper, and the month comes from two companion-level month formats shared by every instance. The
 * style only decides between the full year and its last two digits.
 */
package uk.co.quarator.rubik.rubiktime.formatter.absolute

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import uk.co.quarator.rubik.rubiktime.formatter.TimestampFormatter
import uk.co.quarator.rubik.rubiktime.formatter.TimestampStyle
import uk.co.quarator.rubik.rubiktime.formatter.isLongTimestamp

class ArabicAbsoluteTimeFormatter(private val style: TimestampStyle) : TimestampFormatter {

    companion object {
        val syrianMonthFormat = SimpleDateFormat("MMM", Locale("ar", "SY")).apply { timeZone = TimeZone.getTimeZone("UTC") }
        val sudaneseMonthFormat = SimpleDateFormat("MMM", Locale("ar", "SD")).apply { timeZone = TimeZone.getTimeZone("UTC") }
    }

    private val calendar = Calendar()

    override fun format(time: Long, now: Long, isWithTime: Boolean): String {
        val date: Date = Date(time)
        val dayOfMonth = calendar.dayOf(time)
        val year = calendar.yearOf(time)
        val currentYear = calendar.yearOf(now)
        // Short style keeps the last two digits with no padding: 2023 gives 23, but 2005 gives 5.
        val shortYear = if (style.isLongTimestamp()) year else year % 100
        val syrianMonth = syrianMonthFormat.format(date)
        val sudaneseMonth = sudaneseMonthFormat.format(date)
        // The month is shown under both its Sudanese and its Syrian Arabic name
        return if (year == currentYear) "%s %s/%s".format(dayOfMonth, sudaneseMonth, syrianMonth)
        else "%s %s/%s %s".format(dayOfMonth, sudaneseMonth, syrianMonth, shortYear)
    }
}
