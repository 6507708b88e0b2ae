/*
 * Locks an activity to portrait when a boolean resource is true, but only if no orientation was
 * requested yet.
 */
package uk.co.quarator.analytics.push_notifications.ui

import android.app.Activity
import android.content.pm.ActivityInfo
import androidx.annotation.BoolRes
import timber.log.Timber

fun Activity.lockScreenToPortraitBasedOnResourceFlag(@BoolRes boolRes: Int) {
    val doLock = try {
        resources.getBoolean(boolRes)
    } catch (e: Exception) {
        // A missing or unreadable resource is logged and treated as false, so the activity is left
        // unlocked.
        Timber.e(e, "Resource with id: $boolRes not found.")
        false
    }

    if (doLock && requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }
}
