/*
 * Holds the one decision the splash needs, whether to show the sign-in prompt, together with the
 * put-off flag, which survives configuration changes with the view model.
 */
package uk.co.quarator.chrysalis.discovery.ui.signin

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import uk.co.quarator.analytics.sign_in.SignInProvider
import uk.co.quarator.chrysalis.core.remoteconfig.util.AppInfo

/**
 * The sign-in prompt is shown in the UK app to a signed-out user until "maybe later" puts it off.
 */
class SplashViewModel @Inject constructor(
    private val signInProvider: SignInProvider,
    private val appInfo: AppInfo
) : ViewModel() {

    /**
     * Kept in memory only, so a new view model allows the prompt again.
     */
    private var signInPutOff = false

    fun maybeLater() {
        signInPutOff = true
    }

    fun showSignInPrompt(): Boolean = appInfo.isUKApp && !signInProvider.isSignedIn && !signInPutOff
}
