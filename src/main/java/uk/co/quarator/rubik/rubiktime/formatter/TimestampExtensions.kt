/*
 * Converts a millisecond count into whole minutes, hours or days by integer division, truncating
 * toward zero, and tests it against fixed limits; measuredIn picks the conversion for a TimeUnit
 * and returns 1 for Now.
 */
package uk.co.quarator.rubik.rubiktime.formatter

fun Long.inHours(): Int = (this / 3600000).toInt()

fun Long.inMinutes(): Int = (this / 60000).toInt()

fun Long.inDays(): Int = (this / 86400000).toInt()

fun Long.isLessThanOneHour(): Boolean = this < 3600000

fun Long.isLessThanOneDay(): Boolean = this < 86400000

fun Long.isLessThanOneMinute(): Boolean = Math.max(0, inMinutes()) == 0

fun Long.measuredIn(unit: TimeUnit): Int = when (unit) {
    TimeUnit.Now -> 1
    TimeUnit.Minutes -> inMinutes()
    TimeUnit.Hours -> inHours()
    TimeUnit.Days -> inDays()
}
