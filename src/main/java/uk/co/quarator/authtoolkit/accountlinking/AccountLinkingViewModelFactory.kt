/*
 * Lets ViewModelProvider build AccountLinkingViewModel instances from the five collaborators
 * captured when the factory is constructed. The same captured values go into every view model it
 * creates.
 */
package uk.co.quarator.authtoolkit.accountlinking

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import uk.co.quarator.authtoolkit.ConfigRepo
import uk.co.quarator.authtoolkit.EventConsumerProvider
import uk.co.quarator.authtoolkit.federatedFlow.TokenProvider
import uk.co.quarator.authtoolkit.profiles.domain.SignOutPerformer
import uk.co.quarator.iDAuth.AuthManager

class AccountLinkingViewModelFactory(
    val tokenProvider: TokenProvider?,
    val authManager: AuthManager?,
    val signOutPerformer: SignOutPerformer?,
    val eventConsumerProvider: EventConsumerProvider?,
    private val configRepo: ConfigRepo?
) :
    ViewModelProvider.Factory {
    /**
     * Ignores modelClass and casts unchecked, so this factory must only be asked for
     * AccountLinkingViewModel.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return AccountLinkingViewModel(
            tokenProvider,
            authManager,
            signOutPerformer,
            eventConsumerProvider,
            configRepo
        ) as T
    }
}
