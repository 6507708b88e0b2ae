/*
 * Immutable message for a failed sign-out, carrying the client ID, a reason text and a numeric
 * error code. The code defaults to undefined (0) when only the client ID and reason are given.
 */
package uk.co.quarator.iDAuth.events;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class SignOutFailedEvent {

    public final String clientId;
    public final String reason;
    public final int errorCode;

    public SignOutFailedEvent(String clientId, String reason) {
        this(clientId, reason, SIGN_OUT_ERROR_UNDEFINED);
    }

    public SignOutFailedEvent(String clientId, String reason, @SignOutErrorCode int errorCode) {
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

    /**
     * Exists only in source and lists no values, so at runtime any int can be passed as the code.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SignOutErrorCode {
    }

    /**
     * 0 is the default used by the two-argument constructor; 1 is the only specific failure code.
     */
    public static final int SIGN_OUT_ERROR_UNDEFINED = 0;
    public static final int SIGN_OUT_ERROR_PPN_DEREGISTRATION_FAILED = 1;

}
