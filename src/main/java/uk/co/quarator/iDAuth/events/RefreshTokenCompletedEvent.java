/*
 * Immutable message carrying the client ID whose token refresh succeeded.
 */
package uk.co.quarator.iDAuth.events;

public final class RefreshTokenCompletedEvent {
    public final String clientId;

    public RefreshTokenCompletedEvent(String clientId) {
        this.clientId = clientId;
    }

    public String getClientId() {
        return this.clientId;
    }
}
