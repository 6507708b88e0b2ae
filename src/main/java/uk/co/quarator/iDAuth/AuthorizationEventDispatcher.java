/*
 * Fans authorisation events out to registered listeners. Each on... method wraps its event in a
 * ListenerCall and hands it to the injected poster, which decides which thread runs it. That
 * thread then calls every listener in registration order through notifyListeners. The listener
 * list is copy-on-write, so adding or removing a listener during a dispatch does not disturb a
 * loop already running. The static dispatch helpers each pair one event type with the matching
 * listener callback.
 */
package uk.co.quarator.iDAuth;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import uk.co.quarator.iDAuth.events.MarketingOptInEvent;
import uk.co.quarator.iDAuth.events.RefreshTokenCompletedEvent;
import uk.co.quarator.iDAuth.events.RefreshTokenFailedEvent;
import uk.co.quarator.iDAuth.events.SignInCancelledEvent;
import uk.co.quarator.iDAuth.events.SignInFailedEvent;
import uk.co.quarator.iDAuth.events.SignOutFailedEvent;
import uk.co.quarator.iDAuth.events.SignedInEvent;
import uk.co.quarator.iDAuth.events.SignedOutEvent;

public class AuthorizationEventDispatcher {

    /**
     * Each on... method routes through this poster instead of calling listeners directly, so the
     * poster controls the thread and timing of delivery.
     */
    public final ThreadEventPoster poster;
    /**
     * Iteration works on a snapshot. A listener that removes itself while it is being called still
     * lets the loop finish over the old list.
     */
    public final List<AuthorizationEventListener> authorizationListeners = new CopyOnWriteArrayList<>();
    public List<SignInEventListener> signInListeners = new CopyOnWriteArrayList<>();

    public interface ThreadEventPoster {
        void post(Runnable action);
    }

    public AuthorizationEventDispatcher(ThreadEventPoster poster) {
        this.poster = poster;
    }

    /**
     * Duplicates, judged by equals, are skipped so one listener is not called twice for the same
     * event.
     */
    public void addListener(AuthorizationEventListener listener) {
        if (!authorizationListeners.contains(listener)) {
            authorizationListeners.add(listener);
        }
    }

    public interface ListenerCall {
        void invoke(AuthorizationEventListener l);
    }

    /**
     * Returns once the action is posted. Listeners run whenever the poster runs the action, using
     * the event captured by the lambda.
     */
    public final void postToListeners(final ListenerCall call) {
        poster.post(() -> {
            notifyListeners(call);
        });
    }

    /**
     * Runs on the calling thread. If one listener throws, the loop ends and the listeners after it
     * are not called.
     */
    public final void notifyListeners(final ListenerCall call) {
        for (AuthorizationEventListener l : authorizationListeners) {
            call.invoke(l);
        }
    }

    public void onActiveUserChanged() {
        // Carries no event object; listeners only learn that the active user changed.
        postToListeners((listener) -> listener.onActiveUserChanged());
    }

    public void onMarketingOptInReceived(final MarketingOptInEvent event) {
        postToListeners((listener) -> AuthorizationEventDispatcher.dispatchMarketingOptIn(event, listener));
    }

    public void onRefreshTokenCompleted(final RefreshTokenCompletedEvent event) {
        postToListeners((listener) -> AuthorizationEventDispatcher.dispatchRefreshTokenCompleted(event, listener));
    }

    public void onRefreshTokenFailed(final RefreshTokenFailedEvent event) {
        postToListeners((listener) -> AuthorizationEventDispatcher.dispatchRefreshTokenFailed(event, listener));
    }

    public void onSignInCancelled(final SignInCancelledEvent event) {
        postToListeners((listener) -> AuthorizationEventDispatcher.dispatchSignInCancelled(event, listener));
    }

    public void onSignInEvent(final SignedInEvent event) {
        postToListeners((listener) -> AuthorizationEventDispatcher.dispatchSignIn(event, listener));
    }

    public void onSignInFailed(final SignInFailedEvent event) {
        postToListeners((listener) -> AuthorizationEventDispatcher.dispatchSignInFailed(event, listener));
    }

    public void onSignOut(final SignedOutEvent event) {
        postToListeners((listener) -> AuthorizationEventDispatcher.dispatchSignedOut(event, listener));
    }

    public void onSignOutFailed(final SignOutFailedEvent event) {
        postToListeners((listener) -> AuthorizationEventDispatcher.dispatchSignOutFailed(event, listener));
    }

    public void removeListener(AuthorizationEventListener listener) {
        // Removing a listener that is not in the list leaves the list unchanged.
        authorizationListeners.remove(listener);
    }

    /**
     * These static helpers keep each lambda to a single call, each mapping one event type to its
     * listener method.
     */
    public static void dispatchMarketingOptIn(MarketingOptInEvent event, AuthorizationEventListener listener) {
        listener.onMarketingOptInReceived(event);
    }

    public static void dispatchRefreshTokenCompleted(RefreshTokenCompletedEvent event, AuthorizationEventListener listener) {
        listener.onRefreshTokenCompleted(event);
    }

    public static void dispatchRefreshTokenFailed(RefreshTokenFailedEvent event, AuthorizationEventListener listener) {
        listener.onRefreshTokenFailed(event);
    }

    public static void dispatchSignInCancelled(SignInCancelledEvent event, AuthorizationEventListener listener) {
        listener.onSignInCancelled(event);
    }

    public static void dispatchSignIn(SignedInEvent event, AuthorizationEventListener listener) {
        listener.onSignIn(event);
    }

    public static void dispatchSignInFailed(SignInFailedEvent event, AuthorizationEventListener listener) {
        listener.onSignInFailed(event);
    }

    public static void dispatchSignedOut(SignedOutEvent event, AuthorizationEventListener listener) {
        listener.onSignedOut(event);
    }

    public static void dispatchSignOutFailed(SignOutFailedEvent event, AuthorizationEventListener listener) {
        listener.onSignOutFailed(event);
    }
}
