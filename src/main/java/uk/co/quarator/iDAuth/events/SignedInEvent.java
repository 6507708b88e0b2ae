/*
 * Message naming the client that signed in; unlike the other events, its client ID field is not
 * final.
 */
package uk.co.quarator.iDAuth.events;

public final class SignedInEvent {
    public String clientId;

    public SignedInEvent(String clientId) {
        this.clientId = clientId;
    }

    public String getClientId() {
        return this.clientId;
    }
}
