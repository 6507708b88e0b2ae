/*
 * In RemoteConfigRepo, refreshConfig queues performBlockingConfigRefresh on a single background
 * thread. After a successful refresh, getLastKnownConfig returns the newly fetched config.
 */
package uk.co.quarator.authtoolkit;

/**
 * The toolkit's remote config: the last one fetched (or the defaults), and ways to refresh it.
 */
public interface ConfigRepo {
    Config getLastKnownConfig();

    /** The app version the stored config was fetched for, or null when none is stored. */
    String getStoredConfigVersion();

    /** Fetches the config in the background. */
    void refreshConfig();

    /** Fetches the config on the calling thread. */
    void performBlockingConfigRefresh();
}
