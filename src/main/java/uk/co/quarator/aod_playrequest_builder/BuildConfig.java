package uk.co.quarator.aod_playrequest_builder;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "uk.co.quarator.aod_playrequest_builder";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "latestRelease";
  public static final String PRODUCT_NAME = "AudioOnDemandPlayRequestBuilder";
  public static final String PRODUCT_VERSION = "3.1.1";
  public static final String VERSION_NAME = "3.1.1";
}
