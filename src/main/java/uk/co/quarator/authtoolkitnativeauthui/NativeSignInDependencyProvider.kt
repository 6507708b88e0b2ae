/*
 * Holds the native sign-in screen's settings in a process-wide object filled by setters, and
 * builds its view model from them for an activity.
 */
package uk.co.quarator.authtoolkitnativeauthui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import uk.co.quarator.authtoolkitshared.AutoSignInOption

/**
 * Holds what the sign-in flow sets up for the native sign-in screen before it is launched.
 */
object NativeSignInDependencyProvider {
    private var signInCallback: NativeSignInCallback? = null
    private var automotive = false
    private var autoSignInEnabled = false
    private var autoSignInOption: AutoSignInOption? = null

    fun setSignInCallback(callback: NativeSignInCallback) {
        signInCallback = callback
    }

    fun setAutomotive(isAutomotive: Boolean) {
        automotive = isAutomotive
    }

    fun setAutoSignInEnabled(enabled: Boolean) {
        autoSignInEnabled = enabled
    }

    fun setAutoSignInOption(option: AutoSignInOption?) {
        autoSignInOption = option
    }

    /**
     * The view model is built inside create, so the settings are read only when the activity has
     * no NativeSignInViewModel yet. An existing one is returned unchanged and ignores values set
     * later.
     */
    fun getViewModel(activity: ComponentActivity): ViewModel =
        ViewModelProvider(activity, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                NativeSignInViewModel(signInCallback, automotive, autoSignInEnabled, autoSignInOption) as T
        })[NativeSignInViewModel::class.java]
}
