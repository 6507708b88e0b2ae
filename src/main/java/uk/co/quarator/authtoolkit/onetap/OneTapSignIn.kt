/*
 * Wires the one-tap sign-in screen. The activity fetches its view model, starts it and finishes at
 * once. The view model's start reports NoCredentialFailure to the callback, and the factory builds
 * that view model. The callback interface also offers code exchange, password sign-in and a
 * sign-in-share report, but start uses only onFailure.
 */
package uk.co.quarator.authtoolkit.onetap

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import uk.co.quarator.authtoolkitshared.AutoSignInOption

/**
 * What the one-tap screen reports back to the sign-in flow.
 */
internal interface OneTapCallBack {
    suspend fun exchange(authCode: String): Result<Boolean>
    suspend fun signIn(username: String, password: String): Result<String>
    fun onSuccess()
    fun onFailure(failureType: OneTapSignInFailureType)
    fun onSignInShare(autoSignInOptInChoice: AutoSignInOption, autoSignInOptionText: String)
}

/**
 * One-tap sign-in offers credentials saved with the device's credential service. This build has
 * no such service, so no saved credential is ever found and the flow moves on to the other
 * sign-in routes.
 */
internal class OneTapSignInViewModel(
    private val oneTapCallBack: OneTapCallBack?,
    val autoSignInEnabled: Boolean,
    val autoSignInOption: AutoSignInOption?,
) : ViewModel() {
    fun start() {
        // With a null callback nothing is reported at all.
        oneTapCallBack?.onFailure(OneTapSignInFailureType.NoCredentialFailure)
    }
}

internal class OneTapViewModelFactory(
    private val oneTapCallBack: OneTapCallBack?,
    private val autoSignInEnabled: Boolean,
    private val autoSignInOption: AutoSignInOption?,
) : ViewModelProvider.Factory {
    /**
     * Always builds OneTapSignInViewModel, so callers must ask for that class; the unchecked cast
     * holds only then.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        OneTapSignInViewModel(oneTapCallBack, autoSignInEnabled, autoSignInOption) as T
}

class OneTapSignInActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (OneTapDependencyProvider.getViewModel(this) as OneTapSignInViewModel).start()
        finish()
    }
}
