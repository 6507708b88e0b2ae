/*
 * Formats a timestamp against now in one call: it builds a factory, picks a formatter and formats
 * the time.
 */
package uk.co.quarator.rubik.rubiktime

import java.util.Locale
import uk.co.quarator.rubik.rubiktime.formatter.TimestampStyle

const val ONE_MINUTE = 60 * 1000L
/**
 * 7 days × 24 h × 60 min × 60,000 ms = 604,800,000 ms.
 */
const val SEVEN_DAYS = ONE_MINUTE * 60 * 24 * 7
const val TWO_WEEKS = SEVEN_DAYS * 2

fun formatTimeStamp(
    time: Long,
    now: Long,
    locale: Locale,
    style: TimestampStyle,
    absoluteTimeInterval: Long = SEVEN_DAYS,
    isWithTime: Boolean = false
) = TimestampFormatterFactory(locale, style, absoluteTimeInterval)
    .create(time, now)
    .format(time, now, isWithTime)
