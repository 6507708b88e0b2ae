/*
 * Locks an activity to portrait when a boolean resource is true. The flag is read first, and a
 * missing resource counts as false.
 */
package uk.co.quarator.news.pushui

import android.app.Activity
import android.content.pm.ActivityInfo
import androidx.annotation.BoolRes
import timber.log.Timber

fun Activity.lockScreenToPortraitBasedOnResourceFlag(@BoolRes boolRes: Int) {
    val flag = try {
        resources.getBoolean(boolRes)
    } catch (exception: Exception) {
        Timber.e(exception, "Resource with id: $boolRes not found.")
        false // fall back when the resource doesn't exist
    }
    lockScreenToPortraitIfFlagSet(flag)
}

private fun Activity.lockScreenToPortraitIfFlagSet(flag: Boolean) {
    // Only an UNSPECIFIED orientation is replaced, so an orientation the activity already
    // requested is kept.
    if (flag && requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }
}
