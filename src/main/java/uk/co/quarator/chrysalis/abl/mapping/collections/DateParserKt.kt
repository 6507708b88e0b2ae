package uk.co.quarator.chrysalis.abl.mapping.collections

/** Amount of seconds in a minute. */
internal const val MINUTE_IN_SECS: Int = 60

/** Amount of seconds in an hour. */
internal const val HOUR_IN_SECS: Int = 60 * MINUTE_IN_SECS

/** Amount of seconds in a day. */
internal const val DAY_IN_SECS: Int = 24 * HOUR_IN_SECS

/** Amount of seconds in a fortnight. */
internal const val FORTNIGHT_IN_SECS: Int = 14 * DAY_IN_SECS

/** Amount of seconds in a year (not counting leap year). */
internal const val YEAR_IN_SECS: Int = 365 * DAY_IN_SECS

/** Number of milliseconds in a second. */
internal const val MSECS_IN_SEC = 1000
