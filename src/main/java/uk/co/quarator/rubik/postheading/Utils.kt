/*
 * Formats an epoch-millisecond timestamp with UK English patterns. It shows time only when the
 * predicate reports today, and time plus date otherwise.
 */
package uk.co.quarator.rubik.postheading

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun Long.toDateString(isTimestampForToday: (Long) -> Boolean): String {
    val timeFormat = SimpleDateFormat("HH:mm", Locale("en", "GB"))
    val dateTimeFormat = SimpleDateFormat("HH:mm dd MMM yyyy", Locale("en", "GB"))
    return (if (isTimestampForToday(this)) timeFormat else dateTimeFormat).format(Date(this))
}
