/*
 * Immutable message for a failed sign-in, carrying the client ID, a reason text and a numeric
 * error code. The code defaults to undefined (0) when the two-argument constructor is used.
 */
package uk.co.quarator.iDAuth.events;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class SignInFailedEvent {

    public final String clientId;
    public final String reason;
    public final int errorCode;

    public SignInFailedEvent(String clientId, String reason) {
        this(clientId, reason, SIGN_IN_ERROR_UNDEFINED);
    }

    public SignInFailedEvent(String clientId, String reason, @SignInErrorCode int errorCode) {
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
     * SOURCE retention keeps this annotation only in source for checking; it is gone at runtime
     * and lists no values, so any int is accepted.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SignInErrorCode {
    }

    /**
     * 0 is the default set by the two-argument constructor, and 1 to 3 name specific failure
     * stages.
     */
    public static final int SIGN_IN_ERROR_UNDEFINED = 0;
    public static final int SIGN_IN_ERROR_FLAGPOLE_RED = 1;
    public static final int SIGN_IN_ERROR_AUTH_CODE = 2;
    public static final int SIGN_IN_ERROR_AUTH_TOKEN = 3;
}
