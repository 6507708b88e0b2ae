/*
 * Extensions on a millisecond count: truncating conversions to whole minutes, hours and days,
 * checks against one-minute, one-hour and one-day limits, and measuredIn, which picks a conversion
 * by TimeUnit.
 */
package uk.co.quarator.appcore.renderer.utilities.timestamp.formatter

fun Long.measuredIn(unit: TimeUnit): Int {
    return when(unit) {
        TimeUnit.Now -> 1
        TimeUnit.Minutes -> this.inMinutes()
        TimeUnit.Hours -> this.inHours()
        TimeUnit.Days -> this.inDays()
    }
}

/**
 * Negative counts clamp to 0 minutes, so they also count as under a minute.
 */
fun Long.isLessThanOneMinute(): Boolean = Math.max(0, this.inMinutes()) == 0

fun Long.isLessThanOneHour():Boolean {
    return this < 3600000L
}

fun Long.isLessThanOneDay():Boolean {
    return this < 86400000L
}

fun Long.inMinutes():Int {
    return (this/60000).toInt()
}


fun Long.inHours():Int {
    return (this/3600000).toInt()
}

fun Long.inDays():Int {
    return (this/86400000).toInt()
}
