/*
 * toComponents splits the duration into whole hours, minutes and seconds and drops the nanosecond
 * part. For example, 3,725 s gives 1:02:05 and 125 s gives 2:05. Hours are not capped, so 25 h
 * shows as 25:00:00.
 */
package uk.co.quarator.appcore.renderer.utilities.duration

import android.content.Context
import java.util.Locale
import kotlin.time.Duration

/**
 * Formats media durations for promos: "H:MM:SS" from one hour up, "M:SS" below.
 */
class DurationParser(val context: Context) {

    fun convertDurationToHHMMSS(duration: Duration): String = duration.toComponents { hours, minutes, seconds, _ ->
        if (hours > 0) String.format(Locale.ROOT, "%d:%02d:%02d", hours, minutes, seconds)
        else String.format(Locale.ROOT, "%d:%02d", minutes, seconds)
    }
}
