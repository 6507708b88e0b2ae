/*
 * Builds the system share chooser for an article.
 */
package uk.co.quarator.rubik.baseui.plugin.menu.share

import android.content.Context
import android.content.Intent

/**
 * A stateless object, so any screen can call it. Passing null as the chooser title leaves the
 * heading to the platform.
 */
object ShareIntentCreator {
    /**
     * A chooser for sending the article's url as plain text, with its title as the subject.
     */
    fun articleShareIntent(context: Context, title: String?, url: String): Intent =
        Intent.createChooser(
            Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, title)
                .putExtra(Intent.EXTRA_TEXT, url),
            null
        )
}
