/*
 * Copies the incoming intent, which leaves the caller's own intent unchanged, and then limits the
 * copy to this app's package.
 */
package uk.co.quarator.chrysalis.core.push

import android.content.Context
import android.content.Intent

/**
 * Keeps a push's intent (a view of the push's link) inside this app, where the deep link screen
 * takes it, on a task of its own.
 */
class PushIntentFactory(private val context: Context) {
    /**
     * CLEAR_TOP closes the activities above an instance of the target that is already running,
     * rather than stacking another copy on top.
     */
    fun create(pushIntent: Intent): Intent = Intent(pushIntent)
        .setPackage(context.packageName)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
}
