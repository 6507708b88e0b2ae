package uk.co.quarator.rubik.medianotification.ui

import android.app.Activity
import android.os.Bundle

/**
 * Placeholder activity that finishes itself as soon as it is created.
 */

internal class MediaNotificationActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Finishes at once, so nothing is ever displayed.
        finish()
    }
}
