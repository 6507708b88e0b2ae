/*
 * Static helper that gives each RemoteConfig its own new AsyncHttpClient, so no client is shared
 * between configs.
 */
package uk.co.quarator.echo.factory;

import uk.co.quarator.echo.network.AsyncHttpClient;
import uk.co.quarator.echo.remote.RemoteConfig;

/**
 * Builds a RemoteConfig with its own HTTP client, so each config gets its own callback.
 */
public final class RemoteConfigFactory {
    public static RemoteConfig create(String baseUrl, String configFile) {
        return new RemoteConfig(new AsyncHttpClient(), baseUrl, configFile);
    }
}
