/*
 * Keeps the One Tap callback and auto sign-in settings in process-wide state and passes them to
 * the view-model factory for the sign-in activity.
 */
package uk.co.quarator.authtoolkit.onetap

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import uk.co.quarator.authtoolkitshared.AutoSignInOption

internal object OneTapDependencyProvider {

    @set:VisibleForTesting
    var oneTapCallBack: OneTapCallBack? = null

    @set:VisibleForTesting
    var autoSignInEnabled: Boolean = false

    @set:VisibleForTesting
    var autoSignInOption: AutoSignInOption? = null

    /**
     * The settings are read when this is called, so set them first.
     */
    fun getViewModel(activity: OneTapSignInActivity): ViewModel =
        ViewModelProvider(activity, OneTapViewModelFactory(oneTapCallBack, autoSignInEnabled, autoSignInOption)).get(OneTapSignInViewModel::class.java)
}
