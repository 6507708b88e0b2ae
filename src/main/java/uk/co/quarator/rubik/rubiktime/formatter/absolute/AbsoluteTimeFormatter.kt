package uk.co.quarator.rubik.rubiktime.formatter.absolute

import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import uk.co.quarator.rubik.rubiktime.formatter.TimestampFormatter
import uk.co.quarator.rubik.rubiktime.formatter.TimestampStyle

class AbsoluteTimeFormatter(private val locale: Locale, private val style: TimestampStyle): TimestampFormatter {

    private val calendar = Calendar()

    override fun format(time: Long, now: Long, isWithTime: Boolean): String {
        // Both years come from the UTC calendar and feed pattern selection.
        val currentYear = calendar.yearOf(now)

        val postYear = calendar.yearOf(time)

        val pattern = DatePattern.from(postYear, currentYear, style, isWithTime)
        // Rendered in the device's default zone, not UTC.
        val datetime = Instant.ofEpochMilli(time).atZone(ZoneId.systemDefault()).toLocalDateTime()
        return DateTimeFormatter.ofPattern(pattern, locale).format(datetime)
    }

    companion object {
        fun create(locale: Locale, style: TimestampStyle): TimestampFormatter {
            // Any Arabic-language locale takes the Arabic formatter, whatever its country. Every
            // other locale formats through DateTimeFormatter.
            return if (locale.language == "ar") ArabicAbsoluteTimeFormatter(style) else AbsoluteTimeFormatter(locale, style)
        }
    }

}
