/*
 * A process-wide static holder: getAppKey returns null until initialise runs, and each later call
 * to initialise replaces the key.
 */
package uk.co.quarator.authtoolkit;

/**
 * Holds the key the token store is encrypted with, set once at toolkit initialisation.
 */
public final class AppKey {
    private static String appKey;

    public static void initialise(String key) {
        appKey = key;
    }

    public static String getAppKey() {
        return appKey;
    }
}
