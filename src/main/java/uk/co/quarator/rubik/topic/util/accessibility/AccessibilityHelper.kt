/*
 * Wraps AccessibilityUtils with a held Context, so callers get screen-reader descriptions for
 * durations and timestamps by passing only the text.
 */
package uk.co.quarator.rubik.topic.util.accessibility

import android.content.Context

class AccessibilityHelper(val context: Context) {

    fun getDurationDescription(durationText: String): String {
        return AccessibilityUtils.getDurationContentDescription(durationText, context)
    }
    fun getTimestampDescription(lastUpdated: String): String {
        return AccessibilityUtils.getTimeStampDescription(lastUpdated, context)
    }
}
