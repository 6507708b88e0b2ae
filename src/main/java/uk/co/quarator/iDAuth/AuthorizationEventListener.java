/*
 * The callbacks a listener registered through AndroidAuthManager.addListener must provide, one per
 * auth event. Being a Java interface, every method has to be written even when it is not needed.
 */
package uk.co.quarator.iDAuth;

import uk.co.quarator.iDAuth.events.MarketingOptInEvent;
import uk.co.quarator.iDAuth.events.RefreshTokenCompletedEvent;
import uk.co.quarator.iDAuth.events.RefreshTokenFailedEvent;
import uk.co.quarator.iDAuth.events.SignInCancelledEvent;
import uk.co.quarator.iDAuth.events.SignInFailedEvent;
import uk.co.quarator.iDAuth.events.SignOutFailedEvent;
import uk.co.quarator.iDAuth.events.SignedInEvent;
import uk.co.quarator.iDAuth.events.SignedOutEvent;

/**
 * Receives the events AuthorizationEventDispatcher fans out.
 */
public interface AuthorizationEventListener {
    /**
     * Carries no event, so a listener must re-read signedInUser to learn who is active now.
     */
    void onActiveUserChanged();

    void onMarketingOptInReceived(MarketingOptInEvent event);

    void onRefreshTokenCompleted(RefreshTokenCompletedEvent event);

    void onRefreshTokenFailed(RefreshTokenFailedEvent event);

    void onSignInCancelled(SignInCancelledEvent event);

    void onSignIn(SignedInEvent event);

    void onSignInFailed(SignInFailedEvent event);

    /**
     * The event carries the reason code, for example REASON_TOKEN_REVOKED for revoked-token
     * sign-outs.
     */
    void onSignedOut(SignedOutEvent event);

    void onSignOutFailed(SignOutFailedEvent event);
}
