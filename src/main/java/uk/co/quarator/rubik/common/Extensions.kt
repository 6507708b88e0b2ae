/*
 * Small helpers for fragments, contexts, views and millisecond durations. Layout and orientation
 * checks read resources and configuration, and context unwrapping finds the hosting activity. Two
 * formatters turn a Long of milliseconds into either a clock string or spoken words with
 * caller-supplied localized units.
 */
package uk.co.quarator.rubik.common

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.view.View
import androidx.fragment.app.Fragment
import uk.co.quarator.rubik.commonutils.R

/**
 * Returns false when the fragment has no context, such as before attach or after detach.
 */
fun Fragment.showHeadlineOnTop(): Boolean {
    return context?.let { return@let it.isTablet() || it.isLandscape() } ?: false
}

fun Context.findActivity(): Activity? {
    var context = this
    // Unwraps ContextWrapper layers through baseContext until an Activity appears; any other
    // context type ends the search with null.
    while (context !is Activity) {
        if (context is ContextWrapper) {
            context = context.baseContext
        } else return null
    }
    return context
}

/**
 * Counts whole seconds only. Hours are shown just when nonzero, and seconds always take two
 * digits. Minutes get two digits when zeroPadMinutes is set or hours are shown. For example,
 * 3725000 gives 1:02:05 and, without padding, 65000 gives 1:05.
 */
fun Long.formatElapsedTime(zeroPadMinutes: Boolean = true): String {
    var elapsedTime = this / 1000
    var elapsedHours: Long = 0
    var elapsedMinutes: String = if(zeroPadMinutes) "00" else "0" 
    val elapsedSeconds: String
    if (elapsedTime >= 3600) {
        elapsedHours = elapsedTime / 3600
        elapsedTime -= elapsedHours * 3600
    }

    if (elapsedTime >= 60) {
        val elapsedMinutesLong = elapsedTime / 60
        elapsedMinutes =
            if (elapsedMinutesLong < 10 && (zeroPadMinutes || elapsedHours != 0L)) {
                String.format("0%s", elapsedMinutesLong)
            } else {
                String.format("%s", elapsedMinutesLong)
            }
        elapsedTime -= elapsedMinutesLong * 60
    }

    elapsedSeconds =
        if (elapsedTime >= 10) {
            String.format("%s", elapsedTime)
        } else {
            String.format("0%s", elapsedTime)
        }

    return if (elapsedHours > 0) {
        String.format("%s:%s:%s", elapsedHours, elapsedMinutes, elapsedSeconds)
    } else {
        String.format("%s:%s", elapsedMinutes, elapsedSeconds)
    }
}

/**
 * Builds words from the hour, minute and second parts, joins the last part with the conjunction,
 * and drops zero hours or minutes. For example, 3605000 gives 1 hour and 5 seconds, and anything
 * under a second gives 0 seconds.
 */
fun Long.formatAccessibleElapsedTime(
    hourLocalizedText: String = "hour",
    hoursLocalizedText: String = "hours",
    minuteLocalizedText: String = "minute",
    minutesLocalizedText: String = "minutes",
    secondLocalizedText: String = "second",
    secondsLocalizedText: String = "seconds",
    conjunctionLocalizedText: String = "and"
): String {
    val seconds = ((this / 1000) % 60).toInt()
    val minutes = ((this / (1000 * 60)) % 60).toInt()
    val hours = (this / (1000 * 60 * 60)).toInt()
    val formattedHours = when (hours) {
        in Int.MIN_VALUE..0 -> { null }
        1 -> { "$hours $hourLocalizedText" }
        in 1..Int.MAX_VALUE -> {  "$hours $hoursLocalizedText" }
        else -> null
    }
    val formattedMinutes = when (minutes) {
        in Int.MIN_VALUE..0 -> { null }
        1 -> { "$minutes $minuteLocalizedText" }
        in 1..Int.MAX_VALUE -> {  "$minutes $minutesLocalizedText" }
        else -> null
    }
    val formattedSeconds = when {
        seconds in Int.MIN_VALUE..0 -> { "0 $secondsLocalizedText" }
        seconds == 1 -> {  "$seconds $secondLocalizedText" }
        seconds in 1..Int.MAX_VALUE -> {  "$seconds $secondsLocalizedText" }
        else -> { "0 $secondsLocalizedText" }
    }
    val formattedText = when {
        (formattedHours != null) -> {
            when {
                (formattedMinutes != null) -> {  "$formattedHours $formattedMinutes $conjunctionLocalizedText $formattedSeconds" }
                (seconds > 0) -> {  "$formattedHours $conjunctionLocalizedText $formattedSeconds" }
                else -> formattedHours
            }
        }
        (formattedMinutes != null) -> {
            when {
                (seconds > 0) -> {  "$formattedMinutes $conjunctionLocalizedText $formattedSeconds" }
                else -> formattedMinutes
            }
        }
        else -> formattedSeconds
    }
    return formattedText
}

fun View.show() {
    // Visibility is written only when it differs.
    if (visibility != View.VISIBLE) {
        visibility = View.VISIBLE
    }
}

fun View.hide() {
    // Uses GONE rather than INVISIBLE, so the view also stops taking layout space.
    if (visibility != View.GONE) {
        visibility = View.GONE
    }
}

/*
  The app's RTL setting is read from resources and may differ from the system RTL
 */
fun Context.isAppRtl(): Boolean =
    resources.getString(R.string.use_rtl_locale).toBoolean()

fun Context.isLandscape() =
    resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

/**
 * The value comes from a boolean resource, so resource qualifiers decide what counts as a tablet.
 */
fun Context.isTablet() = resources.getBoolean(R.bool.tablet)
