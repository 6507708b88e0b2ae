package uk.co.quarator.smpan.audio;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean("false");
    public static final String LIBRARY_PACKAGE_NAME = "uk.co.quarator.smpan.audio";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "latestRelease";
    public static final String PRODUCT_NAME = "DashAudioOnDemandMediaDecoder";
    public static final String PRODUCT_VERSION = "2.1.1";

    // Fields from default config.
    public static final String VERSION_NAME = "2.1.1";
}
