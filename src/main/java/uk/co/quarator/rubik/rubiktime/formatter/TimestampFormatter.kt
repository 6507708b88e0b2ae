/*
 * Contract for turning a millisecond time, measured against now, into text.
 */
package uk.co.quarator.rubik.rubiktime.formatter

interface TimestampFormatter {
    fun format(time: Long, now: Long, isWithTime: Boolean = false): String
}
