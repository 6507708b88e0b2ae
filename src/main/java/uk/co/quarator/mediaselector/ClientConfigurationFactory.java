/*
 * Supplies a fixed media selector client configuration as an anonymous implementation. It sets a
 * user agent, a media set and a base URL, and gives fresh default request parameters with no
 * secure base URL.
 */
package uk.co.quarator.mediaselector;

import uk.co.quarator.mediaselector.request.MediaSelectorRequestParameters;

public class ClientConfigurationFactory {
    public static MediaSelectorClientConfiguration createConfiguration() {
        return new MediaSelectorClientConfiguration() {
            @Override
            public String getSecureMediaSelectorBaseUrl() {
                // Always null, so callers get no secure base URL from this configuration.
                return null;
            }

            @Override
            public MediaSelectorRequestParameters getDefaultParameters() {
                // A new parameters object on each call, so callers may change it without affecting
                // later calls.
                return new MediaSelectorRequestParameters();
            }

            @Override
            public String getUserAgent() {
                return "android_user_agent";
            }

            @Override
            public MediaSet getMediaSet() {
                return MediaSet.fromString("android-download-medium");
            }

            @Override
            public String getMediaSelectorBaseUrl() {
                return "https://media.example/mediaselector/6/select";
            }
        };
    }
}
