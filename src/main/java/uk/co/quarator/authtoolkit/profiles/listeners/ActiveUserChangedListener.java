package uk.co.quarator.authtoolkit.profiles.listeners;

/**
 * Callback for code that only cares when the active user changes.
 */
public interface ActiveUserChangedListener {

    /**
     * Called when the active user is changed.
     */
    void onActiveUserChanged();
}
