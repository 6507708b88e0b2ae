/*
 * Binds a Context once, so accessibility timestamp descriptions can be built from just the
 * timestamp string.
 */
package uk.co.quarator.rubik.contentcard

import android.content.Context

class AccessibilityHelper(val context: Context) {

    fun getTimestampDescription(lastUpdated: String): String =
            AccessibilityUtils.getTimeStampDescription(lastUpdated, context)

}
