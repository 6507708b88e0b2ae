package uk.co.quarator.iDAuth;

/**
 * Callback for code that only cares when the active user changes.
 */
public interface ActiveUserChangedListener2 {

    /**
     * Called when the active user is changed.
     */
    void onActiveUserChanged();
}
