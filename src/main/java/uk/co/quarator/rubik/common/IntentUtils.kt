/*
 * Holds the default PendingIntent flags: update-current, plus immutable from API level S onward.
 */
package uk.co.quarator.rubik.common

import android.app.PendingIntent
import android.os.Build

object IntentUtils {
    val DEFAULT_FLAGS =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
}
