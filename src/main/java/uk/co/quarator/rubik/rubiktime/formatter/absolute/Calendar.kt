/*
 * Reads the day of month and year of a millisecond time in UTC, reusing one java.util.Calendar
 * that is created on first use.
 */
package uk.co.quarator.rubik.rubiktime.formatter.absolute

import java.util.TimeZone

class Calendar {

    companion object {
        private fun createUtcCalendar() = java.util.Calendar.getInstance().apply { timeZone = TimeZone.getTimeZone("UTC") }
    }

    private val lazyCalendar: Lazy<java.util.Calendar> = lazy { createUtcCalendar() }

    private val calendar: java.util.Calendar
        get() = lazyCalendar.value

    /**
     * Sets the shared calendar's time before each read, so the result never depends on an earlier
     * call.
     */
    fun dayOf(time: Long) = calendar.apply { timeInMillis = time }.get(java.util.Calendar.DAY_OF_MONTH)

    fun yearOf(time: Long) = calendar.apply { timeInMillis = time }.get(java.util.Calendar.YEAR)
}
