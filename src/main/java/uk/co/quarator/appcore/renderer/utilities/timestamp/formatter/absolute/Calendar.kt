/*
 * Wraps one java.util.Calendar fixed to UTC, created on first use, and reads the year or the day
 * of month for an epoch-millisecond time. Each call sets the time before reading, so a result
 * depends only on its argument.
 */
package uk.co.quarator.appcore.renderer.utilities.timestamp.formatter.absolute

import java.util.TimeZone

internal class Calendar {
    private val lazyCalendar: Lazy<java.util.Calendar> = lazy { createUtcCalendar() }
    private val calendar: java.util.Calendar by lazyCalendar

    fun yearOf(time: Long): Int {
        calendar.timeInMillis = time
        return calendar.get(java.util.Calendar.YEAR)
    }

    fun dayOf(time: Long): Int {
        calendar.timeInMillis = time
        return calendar.get(java.util.Calendar.DAY_OF_MONTH)
    }

    companion object {
        private fun createUtcCalendar(): java.util.Calendar {
            return java.util.Calendar.getInstance().apply { timeZone = TimeZone.getTimeZone("UTC") }
        }
    }
}
