/*
 * Maps this library's TimestampStyle to rubik's by constant name, then forwards every format call
 * unchanged. valueOf throws IllegalArgumentException when rubik's enum has no constant of the same
 * name, so the two style enums must keep matching names.
 */
package uk.co.quarator.appcore.renderer.utilities.timestamp.formatter.relative

import uk.co.quarator.appcore.renderer.utilities.timestamp.formatter.TimestampFormatter
import uk.co.quarator.appcore.renderer.utilities.timestamp.formatter.TimestampStyle
import uk.co.quarator.rubik.rubiktime.formatter.TimestampStyle as RubikStyle
import uk.co.quarator.rubik.rubiktime.formatter.relative.RussianRelativeTimeFormatter as RubikRussianRelativeTimeFormatter

/**
 * Formats through rubik's copy of this library: Russian nouns take three forms after a number,
 * which the phrase lists of RelativeTimeFormatter cannot express.
 */
class RussianRelativeTimeFormatter(style: TimestampStyle) : TimestampFormatter {
    private val formatter = RubikRussianRelativeTimeFormatter(RubikStyle.valueOf(style.name))

    override fun format(time: Long, now: Long, isWithTime: Boolean): String = formatter.format(time, now, isWithTime)
}
