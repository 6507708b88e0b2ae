/**
 * Automatically generated file. DO NOT MODIFY
 */
package uk.co.quarator.smpan.playeradapter;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "uk.co.quarator.smpan.playeradapter";
  public static final String BUILD_TYPE = "release";
  public static final String PRODUCT_VERSION = "1.0.0";
  public static final String VERSION_NAME = PRODUCT_VERSION;
  public static final String PRODUCT_NAME = "ExoPlayerAdapter";
  public static final String EXO_PRODUCT_VERSION = "stand-in";
}
