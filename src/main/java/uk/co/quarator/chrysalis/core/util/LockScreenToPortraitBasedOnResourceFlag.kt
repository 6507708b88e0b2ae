/*
 * Sets the activity's requested orientation from a boolean resource: portrait when it is true and
 * none was requested, unspecified when it is false.
 */
package uk.co.quarator.chrysalis.core.util

import android.app.Activity
import android.content.pm.ActivityInfo
import androidx.annotation.BoolRes
import timber.log.Timber

fun Activity.lockScreenToPortraitBasedOnResourceFlag(@BoolRes boolRes: Int) {
    // Any lookup failure is logged and treated as false.
    val allowRotation = try {
        resources.getBoolean(boolRes)
    } catch (e: Exception) {
        Timber.e(e, "Resource with id: $boolRes not found.")
        false
    }

    if (allowRotation && requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    } else if (!allowRotation) {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }
}
