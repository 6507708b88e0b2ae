/*
 * An immutable event naming the client whose sign-in was cancelled.
 */
package uk.co.quarator.iDAuth.events;

public final class SignInCancelledEvent {
    public final String clientId;

    public SignInCancelledEvent(String clientId) {
        this.clientId = clientId;
    }

    public String getClientId() {
        return clientId;
    }
}
