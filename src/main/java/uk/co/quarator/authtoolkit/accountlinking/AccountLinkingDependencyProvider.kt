/*
 * Holds the account-linking collaborators in mutable nullable singleton fields that must be
 * assigned before getViewModel runs. getViewModel hands their current values to a new factory.
 * ViewModelProvider reuses any AccountLinkingViewModel already stored for that activity, so
 * changing a field later does not reach it.
 */
package uk.co.quarator.authtoolkit.accountlinking

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import uk.co.quarator.authtoolkit.ConfigRepo
import uk.co.quarator.authtoolkit.EventConsumerProvider
import uk.co.quarator.authtoolkit.federatedFlow.TokenProvider
import uk.co.quarator.authtoolkit.profiles.domain.SignOutPerformer
import uk.co.quarator.iDAuth.AuthManager
import uk.co.quarator.iDAuth.v5.AccountLinkingActivity

object AccountLinkingDependencyProvider {
    var tokenProvider: TokenProvider? = null
    var authManager: AuthManager? = null
    var signOutPerformer: SignOutPerformer? = null
    var eventConsumerProvider: EventConsumerProvider? = null
    var configRepo: ConfigRepo? = null

    fun getViewModel(activity: AccountLinkingActivity): ViewModel {
        return ViewModelProvider(activity, AccountLinkingViewModelFactory(tokenProvider, authManager, signOutPerformer, eventConsumerProvider, configRepo))
            .get(AccountLinkingViewModel::class.java)
    }
}
