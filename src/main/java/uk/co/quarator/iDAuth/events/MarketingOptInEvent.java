/*
 * An immutable event carrying the user's marketing opt-in choice; the field and the getter give
 * the same value.
 */
package uk.co.quarator.iDAuth.events;

public final class MarketingOptInEvent {
    public final boolean optedIn;

    public MarketingOptInEvent(boolean optedIn) {
        this.optedIn = optedIn;
    }

    public boolean isOptedIn() {
        return optedIn;
    }
}
