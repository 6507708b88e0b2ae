/*
 * Callbacks reporting how a profile picker ended, each meant to run on the UI thread.
 */
package uk.co.quarator.authtoolkit.profiles.listeners

import androidx.annotation.UiThread

interface ProfilePickerResultListener {

    @UiThread
    fun userWasSelected()

    @UiThread
    fun userWasSignedOut()

    @UiThread
    fun selectionCancelled()

    @UiThread
    fun notShown()

}
