/*
 * Hands absolute formatting to appcore's formatter and translates this library's style by constant
 * name. The companion's create sends Arabic locales to a separate formatter.
 */
package uk.co.quarator.rubik.rubiktime.formatter.absolute

import java.util.Locale
import uk.co.quarator.appcore.renderer.utilities.timestamp.formatter.TimestampStyle as AppCoreStyle
import uk.co.quarator.appcore.renderer.utilities.timestamp.formatter.absolute.AbsoluteTimeFormatter as AppCoreAbsoluteTimeFormatter
import uk.co.quarator.rubik.rubiktime.formatter.TimestampFormatter
import uk.co.quarator.rubik.rubiktime.formatter.TimestampStyle

/** Formats through appcore's copy of this library, which has the absolute formatter this one lacks. */
class AbsoluteTimeFormatter(locale: Locale, style: TimestampStyle) : TimestampFormatter {
    /**
     * valueOf throws IllegalArgumentException if appcore's TimestampStyle has no constant with the
     * same name, so the two enums must keep matching names.
     */
    private val formatter = AppCoreAbsoluteTimeFormatter(locale, AppCoreStyle.valueOf(style.name))

    override fun format(time: Long, now: Long, isWithTime: Boolean): String = formatter.format(time, now, isWithTime)

    /**
     * Building through the constructor skips the Arabic check; only create applies it.
     */
    companion object {
        // Any Arabic-language locale takes the Arabic formatter, whatever its country.
        fun create(locale: Locale, style: TimestampStyle): TimestampFormatter =
            if (locale.language == "ar") ArabicAbsoluteTimeFormatter(style) else AbsoluteTimeFormatter(locale, style)
    }
}
