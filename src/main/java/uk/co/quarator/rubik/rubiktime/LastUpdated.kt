/*
 * Describes how a last-updated time should be shown. toTimestamp turns it into text by passing the
 * stored time, the clock's current time and the locale for languageCode to formatTimeStamp, with
 * either the short or the long style.
 */
package uk.co.quarator.rubik.rubiktime

import uk.co.quarator.rubik.rubiktime.formatter.TimestampStyle

sealed class LastUpdated {

    object NoTimestamp : LastUpdated()

    /**
     * time is subtracted from the CurrentTime value, so it must use the same epoch-millisecond
     * units.
     */
    data class ShortTimestamp(
            val time: Long,
            val languageCode: String
    ) : LastUpdated()

    data class ShortTimestampWithTime(
            val time: Long,
            val languageCode: String
        ) : LastUpdated()

    data class LongTimestamp(
            val time: Long,
            val languageCode: String
    ) : LastUpdated()

    data class LongTimestampWithTime(
            val time: Long,
            val languageCode: String
    ) : LastUpdated()

    /**
     * isWithTime is passed on only for the two WithTime variants. ShortTimestamp and LongTimestamp
     * take formatTimeStamp's default of false, and NoTimestamp yields null.
     */
    fun toTimestamp(currentTime: CurrentTime, absoluteTimeInterval: Long = SEVEN_DAYS, isWithTime: Boolean = true): String? =
        when (this@LastUpdated) {
            is ShortTimestamp ->
                formatTimeStamp(time, currentTime.time(), languageCode.toLocale(), TimestampStyle.ShortTimestamp, absoluteTimeInterval)
            is ShortTimestampWithTime ->
                formatTimeStamp(time, currentTime.time(), languageCode.toLocale(), TimestampStyle.ShortTimestamp, absoluteTimeInterval, isWithTime)
            is LongTimestamp ->
                formatTimeStamp(time, currentTime.time(), languageCode.toLocale(), TimestampStyle.LongTimestamp, absoluteTimeInterval)
            is LongTimestampWithTime ->
                formatTimeStamp(time, currentTime.time(), languageCode.toLocale(), TimestampStyle.LongTimestamp, absoluteTimeInterval, isWithTime)
            NoTimestamp -> null
        }
}
