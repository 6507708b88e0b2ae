/*
 * Immutable message reporting a failed token refresh for a client, with a free-text reason and an
 * integer error code.
 */
package uk.co.quarator.iDAuth.events;

public final class RefreshTokenFailedEvent {

    public final String clientId;
    public final String reason;
    public final int errorCode;

    public RefreshTokenFailedEvent(String clientId, String reason, int errorCode) {
        this.clientId = clientId;
        this.reason = reason;
        this.errorCode = errorCode;
    }

    public String getClientId() {
        return clientId;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getReason() {
        return reason;
    }

    public static final int REFRESH_UNAVAILABLE_V4 = 1;
    /**
     * Codes count up from 1, so this one is 2; the constructor does not check that a code is one
     * of these constants.
     */
    public static final int REFRESH_TOKEN_NOT_FOUND = REFRESH_UNAVAILABLE_V4 + 1;
}
