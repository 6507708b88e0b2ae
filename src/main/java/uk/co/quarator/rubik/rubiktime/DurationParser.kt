package uk.co.quarator.rubik.rubiktime

import android.content.Context
import android.icu.text.MeasureFormat
import android.icu.util.Measure
import android.icu.util.MeasureUnit
import kotlin.time.Duration

/**
 * These are seconds, unlike the millisecond constants in TimestampFormatting. HOUR_IN_SECS = 3600.
 */
const val MINUTE_IN_SECS = 60L
const val HOUR_IN_SECS: Long = MINUTE_IN_SECS * 60
const val TWO_MINUTES_IN_SECS: Long = MINUTE_IN_SECS * 2

/**
 * Writes a media duration as a clock ("1:02:03", "2:05") and as words for screen readers, in the
 * language of the context.
 */
class DurationParser(private val context: Context) {

    fun convertDurationToHHMMSS(duration: Duration): String {
        val (hours, minutes, seconds) = split(duration)
        return if (hours > 0) "%d:%02d:%02d".format(hours, minutes, seconds) else "%d:%02d".format(minutes, seconds)
    }

    /**
     * Zero parts are left out, except for a zero duration, which reads as "0 seconds".
     */
    fun convertDurationToHHMMSSText(duration: Duration): String {
        val (hours, minutes, seconds) = split(duration)
        val measures = listOf(hours to MeasureUnit.HOUR, minutes to MeasureUnit.MINUTE, seconds to MeasureUnit.SECOND)
            .filter { it.first > 0 }
            .ifEmpty { listOf(0L to MeasureUnit.SECOND) }
            .map { Measure(it.first, it.second) }
        return MeasureFormat.getInstance(context.resources.configuration.locales[0], MeasureFormat.FormatWidth.WIDE)
            .formatMeasures(*measures.toTypedArray())
    }

    private fun split(duration: Duration): Triple<Long, Long, Long> {
        val total = duration.inWholeSeconds
        return Triple(total / HOUR_IN_SECS, total % HOUR_IN_SECS / MINUTE_IN_SECS, total % MINUTE_IN_SECS)
    }
}
