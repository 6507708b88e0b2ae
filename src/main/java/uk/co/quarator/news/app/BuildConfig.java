package uk.co.quarator.news.app;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "uk.co.quarator.hindi";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "hindiGooglePlay";
  public static final String FLAVOR_variant = "hindi";
  public static final String FLAVOR_distribution = "googlePlay";
  public static final int VERSION_CODE = 10063052;
  public static final String VERSION_NAME = "8.9.0.23052";
  public static final boolean ADVERTISING_ENABLED = false;
  public static final boolean UKOM_ENABLED = false;
  public static final boolean PERSISTENT_BOTTOM_NAVIGATION_ENABLED = false;
  public static final boolean IS_UK_APP = false;
  public static final boolean IS_INTERNAL_VARIANT = false;
  public static final boolean RIGHT_TO_LEFT = false;
}
