/*
 * Message for a sign-out, carrying the client ID and a reason code that defaults to user
 * requested. Unlike the other events it defines value equality, so two events with the same client
 * and reason are equal and hash alike.
 */
package uk.co.quarator.iDAuth.events;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class SignedOutEvent {

    public final String clientId;
    public final int signOutReason;

    public SignedOutEvent(String clientId) {
        this(clientId, REASON_USER_REQUESTED);
    }

    public SignedOutEvent(String clientId, @SignOutReasonCode int signOutReason) {
        this.clientId = clientId;
        this.signOutReason = signOutReason;
    }

    public int getSignOutReason() {
        return signOutReason;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SignedOutEvent that = (SignedOutEvent) o;

        if (signOutReason != that.signOutReason) return false;
        // clientId is dereferenced without a check, so a null client ID throws here and in
        // hashCode.
        if (!clientId.equals(that.clientId)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = clientId.hashCode();
        // Combines the two fields with the usual multiplier of 31, e.g. reason 3 adds 3 to 31
        // times the client ID's hash.
        result = 31 * result + signOutReason;
        return result;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface SignOutReasonCode {
    }

    public static final int REASON_USER_REQUESTED = 1;

    /**
     * Reasons step by two: 1, then 3 here, then 5 for the auto sign-in test.
     */
    public static final int REASON_TOKEN_REVOKED = REASON_USER_REQUESTED + 2;

    public static final int REASON_AUTO_SIGN_IN_TEST = REASON_TOKEN_REVOKED + 2;

}
