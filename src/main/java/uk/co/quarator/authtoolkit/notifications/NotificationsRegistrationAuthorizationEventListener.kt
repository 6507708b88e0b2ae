/*
 * Listens for authorization events and asks the registration manager to register for notifications
 * each time a token refresh completes. Every other callback here is empty, so that one event is
 * the only trigger. The result of the register call is passed to a callback whose success and
 * failure handlers both do nothing.
 */
package uk.co.quarator.authtoolkit.notifications

import uk.co.quarator.authtoolkit.UserTypeProvider
import uk.co.quarator.authtoolkit.enums.UserType
import uk.co.quarator.iDAuth.AuthorizationEventListener
import uk.co.quarator.iDAuth.events.MarketingOptInEvent
import uk.co.quarator.iDAuth.events.RefreshTokenCompletedEvent
import uk.co.quarator.iDAuth.events.RefreshTokenFailedEvent
import uk.co.quarator.iDAuth.events.SignInCancelledEvent
import uk.co.quarator.iDAuth.events.SignInFailedEvent
import uk.co.quarator.iDAuth.events.SignOutFailedEvent
import uk.co.quarator.iDAuth.events.SignedInEvent
import uk.co.quarator.iDAuth.events.SignedOutEvent

class NotificationsRegistrationAuthorizationEventListener(
        private val registrationManager: NotificationsRegistrationManager,
        private val userTypeProvider: UserTypeProvider
) : AuthorizationEventListener {

    override fun onSignIn(signedInEvent: SignedInEvent) {}

    override fun onSignInCancelled(signInCancelledEvent: SignInCancelledEvent) {}

    override fun onSignInFailed(signInFailedEvent: SignInFailedEvent) {}

    override fun onSignedOut(signedOutEvent: SignedOutEvent?) {}

    override fun onRefreshTokenCompleted(refreshTokenCompletedEvent: RefreshTokenCompletedEvent?) {
        // The event argument is never read, so a null event still leads to registration for an
        // account user. Any other user type sends nothing.
        if (userTypeProvider.userType == UserType.ACCOUNT) {
            // Nothing here guards against repeats, so register is called again on every completed
            // refresh.
            registrationManager.register(callback = object : NotificationRegistrationCallback {
                override fun success() {
                    // Do nothing
                }

                override fun failure(reason: NotificationsRegistrationFailureReason) {
                    // Do nothing
                }
            })
        }
    }

    override fun onRefreshTokenFailed(refreshTokenFailedEvent: RefreshTokenFailedEvent?) {}

    override fun onSignOutFailed(signOutFailedEvent: SignOutFailedEvent) {}

    override fun onMarketingOptInReceived(marketingOptInEvent: MarketingOptInEvent?) {}

    override fun onActiveUserChanged() {}
}
