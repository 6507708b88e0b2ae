/*
 * Holds a user's sign-in state and tokens, normalised in the constructor: a signed-out user keeps
 * no ID or tokens, blank strings become null, and a refresh timestamp is kept only if it is not in
 * the future. Token state and time to expiry come from that timestamp with a fixed 24-hour
 * lifetime, and getUserStateChangeType compares two users to classify the change between them.
 */
package uk.co.quarator.echo;

import java.util.Date;

import uk.co.quarator.echo.enumerations.UserStateChangeType;
import uk.co.quarator.echo.enumerations.UserTokenState;

public class BBCUser {

    public final boolean signedIn;
    public Date tokenRefreshTimestamp;
    public String hashedId;
    public String accessToken;
    public String identityToken;

    public BBCUser(boolean signedIn, String hashedId, String accessToken, String identityToken, Date tokenRefreshTimestamp)
    {
        this.signedIn = signedIn;

        // One millisecond past now, so a timestamp equal to the current instant still passes
        // before(); a future or null timestamp leaves the field null.
        Date invalidAfter = new Date(new Date().getTime() + 1);
        if(tokenRefreshTimestamp != null && tokenRefreshTimestamp.before(invalidAfter))
        {
            this.tokenRefreshTimestamp = tokenRefreshTimestamp;
        }

        // Only the parameters are cleared, so the blank checks below skip them and the fields stay
        // at their default null.
        if(!signedIn)
        {
            hashedId = null;
            accessToken = null;
            identityToken = null;
        }

        if(hashedId != null && hashedId.trim().length() != 0)
        {
            this.hashedId = hashedId;
        }

        if(accessToken != null && accessToken.trim().length() != 0)
        {
            this.accessToken = accessToken;
        }

        if(identityToken != null && identityToken.trim().length() != 0)
        {
            this.identityToken = identityToken;
        }
    }

    public String getAccessToken() {
        return accessToken;
    }

    public long getDurationUntilTokenExpiry() {
        if(tokenRefreshTimestamp != null) {
            long expiresInMillis = 24 * 60 * 60 *  1000; // 24 hours in milliseconds
            // Example: a refresh 20 hours ago leaves 4 hours (14,400,000 ms); a refresh 30 hours
            // ago gives a negative result.
            return tokenRefreshTimestamp.getTime() + expiresInMillis - System.currentTimeMillis();
        }
        return 0;
    }

    public String getHashedId() {
        return hashedId;
    }

    public String getIdentityToken() {
        return identityToken;
    }

    public Date getTokenRefreshTimestamp() {
        return tokenRefreshTimestamp;
    }

    public Boolean hasHashedId() { return (hashedId != null); }

    public boolean isSignedIn() {
        return signedIn;
    }

    public UserTokenState getTokenState() {
        UserTokenState state = UserTokenState.EXPIRED;
        if(tokenRefreshTimestamp == null) {
            state = UserTokenState.VALID_NO_TIMESTAMP;
        }
        else if (getDurationUntilTokenExpiry() > 0) {
            state = UserTokenState.VALID;
        }
        return state;
    }

    /**
     * Reads this user as the earlier state and comparisonUser as the later one. This signed in
     * with comparison signed out or null gives SIGN_OUT; both signed in but only this with a
     * hashed ID gives DISABLE_PERSONALISATION; differing hashed IDs count as a new SIGN_IN. A
     * sign-in change is checked first and wins.
     */
    public UserStateChangeType getUserStateChangeType(BBCUser comparisonUser) {
        UserStateChangeType userStateChangeType = UserStateChangeType.NONE;

        if(comparisonUser == null) {
            if(this.isSignedIn()) {
                userStateChangeType = UserStateChangeType.SIGN_OUT;
            }
        } else {
            if(this.isSignedIn() != comparisonUser.isSignedIn()) {
                userStateChangeType = this.isSignedIn() ? UserStateChangeType.SIGN_OUT : UserStateChangeType.SIGN_IN;
            }

            else if(this.isSignedIn() && this.hasHashedId() != comparisonUser.hasHashedId()) {
                userStateChangeType = this.hasHashedId() ? UserStateChangeType.DISABLE_PERSONALISATION : UserStateChangeType.ENABLE_PERSONALISATION;
            }

            else if(this.isSignedIn() && comparisonUser.isSignedIn() &&
                this.hasHashedId() && comparisonUser.hasHashedId() &&
                !this.getHashedId().equals(comparisonUser.getHashedId())) {
                userStateChangeType = UserStateChangeType.SIGN_IN;
            }
        }

        return userStateChangeType;
    }

}
