/*
 * Contract for rendering a millisecond timestamp against a reference now, with time of day off by
 * default.
 */
package uk.co.quarator.appcore.renderer.utilities.timestamp.formatter

interface TimestampFormatter {
    fun format(time: Long, now: Long, isWithTime: Boolean = false): String
}
