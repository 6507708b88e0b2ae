/*
 * Picks one formatter per call from the absolute gap between the two times, so past and future are
 * judged alike. The relative formatter is chosen by language code alone; the absolute one uses the
 * full locale.
 */
package uk.co.quarator.appcore.renderer.utilities.timestamp

import java.util.Locale
import kotlin.math.abs
import uk.co.quarator.appcore.renderer.utilities.timestamp.formatter.TimestampStyle
import uk.co.quarator.appcore.renderer.utilities.timestamp.formatter.absolute.AbsoluteTimeFormatter
import uk.co.quarator.appcore.renderer.utilities.timestamp.formatter.relative.RelativeTimeFormatter

/**
 * Relative up to absoluteTimeInterval away from now (either way), absolute beyond it.
 */
fun formatTimeStamp(
    createdDate: Long,
    currentTime: Long,
    locale: Locale,
    style: TimestampStyle,
    absoluteTimeInterval: Long,
    isWithTime: Boolean
): String {
    // A gap exactly equal to absoluteTimeInterval stays relative. With an interval of 3,600,000, a
    // gap of 3,600,000 is formatted as relative and a gap of 3,600,001 as absolute.
    val formatter = if (abs(currentTime - createdDate) > absoluteTimeInterval) {
        AbsoluteTimeFormatter.create(locale, style)
    } else {
        RelativeTimeFormatter.create(locale.language, style)
    }
    return formatter.format(createdDate, currentTime, isWithTime)
}
