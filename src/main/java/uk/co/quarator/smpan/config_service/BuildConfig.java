package uk.co.quarator.smpan.config_service;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String LIBRARY_PACKAGE_NAME = "uk.co.quarator.smpan.config_service";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "latestRelease";
  public static final String PRODUCT_VERSION = "3.1.1";
  public static final String VERSION_NAME = PRODUCT_VERSION;
  public static final String PRODUCT_NAME = "ConfigService";
}
