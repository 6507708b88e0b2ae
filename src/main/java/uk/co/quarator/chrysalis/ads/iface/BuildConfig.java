package uk.co.quarator.chrysalis.ads.iface;

public final class BuildConfig {
  public static final String LIBRARY_PACKAGE_NAME = "uk.co.quarator.chrysalis.ads.iface";
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
  public static final boolean HAS_ADVERT_SETTINGS = false;
}
