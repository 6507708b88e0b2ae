package uk.co.quarator.rubik.rubiktime

/**
 * These are seconds, unlike the millisecond constants in TimestampFormatting. HOUR_IN_SECS = 3600.
 */
const val MINUTE_IN_SECS = 60L
const val HOUR_IN_SECS: Long = MINUTE_IN_SECS * 60
const val TWO_MINUTES_IN_SECS: Long = MINUTE_IN_SECS * 2
