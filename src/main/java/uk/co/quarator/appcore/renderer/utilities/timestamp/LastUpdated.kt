package uk.co.quarator.appcore.renderer.utilities.timestamp

import kotlinx.datetime.Instant

import uk.co.quarator.appcore.renderer.utilities.timestamp.formatter.TimestampStyle

/**
 * Each value keeps its own formatter callback. NoTimestamp fixes it to one that always returns
 * null.
 */
sealed class LastUpdated(open val onFormatTimestamp: (LastUpdated) -> String?) {
    data class ShortTimestamp(
        val time: Long,
        override val onFormatTimestamp: (LastUpdated) -> String?
    ) : LastUpdated(onFormatTimestamp)

    data object NoTimestamp : LastUpdated(::formatNoTimestamp)

    data class LongTimestamp(
        val time: Long,
        override val onFormatTimestamp: (LastUpdated) -> String?
    ) : LastUpdated(onFormatTimestamp)

    /**
     * Formats the timestamp based on the given parameters.
     *
     * @param currentTime The current time.
     * @param languageCode The language code for the locale.
     * @param absoluteTimeInterval The interval for absolute time in milliseconds (default is 7 days).
     * @param isWithTime Whether to include time in the output (default is false).
     * @return The formatted timestamp.
     */
    fun toTimestamp(
        currentTime: CurrentTime,
        languageCode: String,
        isWithTime: Boolean = false,
        absoluteTimeInterval: Long = 604_800_000L
    ): String? {
        /**
         * Short and Long differ only in TimestampStyle. NoTimestamp returns null without calling
         * currentTime.
         */
        return when (this) {
            is ShortTimestamp -> formatTimeStamp(
                createdDate = time,
                currentTime = currentTime.time(),
                locale = languageCode.toLocale(),
                style = TimestampStyle.ShortTimestamp,
                absoluteTimeInterval = absoluteTimeInterval,
                isWithTime = isWithTime
            )
            is LongTimestamp -> formatTimeStamp(
                createdDate = time,
                currentTime = currentTime.time(),
                locale = languageCode.toLocale(),
                style = TimestampStyle.LongTimestamp,
                absoluteTimeInterval = absoluteTimeInterval,
                isWithTime = isWithTime
            )
            is NoTimestamp -> null
        }
    }

    companion object {
        /**
         * A null Instant becomes NoTimestamp, so toTimestamp gives null rather than formatting
         * epoch zero. The time is stored as epoch milliseconds.
         */
        fun shortFormatLastUpdated(
            timestamp: Instant?,
            onFormatTimestamp: (LastUpdated) -> String?
        ): LastUpdated = timestamp
            ?.let { ShortTimestamp(it.toEpochMilliseconds(), onFormatTimestamp) }
            ?: NoTimestamp

        /**
         * Same null rule as shortFormatLastUpdated, with the long style.
         */
        fun longFormatLastUpdated(
            timestamp: Instant?,
            onFormatTimestamp: (LastUpdated) -> String?
        ): LastUpdated = timestamp
            ?.let { LongTimestamp(it.toEpochMilliseconds(), onFormatTimestamp) }
            ?: NoTimestamp
    }
}

/**
 * Has the (LastUpdated) -> String? shape so NoTimestamp can pass it by reference. The argument is
 * ignored.
 */
private fun formatNoTimestamp(updated: LastUpdated) = null
