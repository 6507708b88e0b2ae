/*
 * Supplies SharedPreferencesRepository objects to Dagger from four injected providers: a Context,
 * a SharedPreferences, a DarkModePreferenceMapper and an AppInfo. The constructor and create only
 * hold the providers, and nothing is resolved until get(). get() asks each provider for a value
 * and passes the four values to newInstance in constructor order. Every get() call builds a new
 * repository, so this class keeps no instance between calls.
 */
package uk.co.quarator.chrysalis.core.sharedpreferences;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.core.remoteconfig.util.AppInfo;
import uk.co.quarator.chrysalis.core.sharedpreferences.mapper.DarkModePreferenceMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SharedPreferencesRepository_Factory implements Factory<SharedPreferencesRepository> {
  public final Provider<Context> contextProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<DarkModePreferenceMapper> darkModePreferenceMapperProvider;

  public final Provider<AppInfo> appInfoProvider;

  public SharedPreferencesRepository_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DarkModePreferenceMapper> darkModePreferenceMapperProvider,
      Provider<AppInfo> appInfoProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.darkModePreferenceMapperProvider = darkModePreferenceMapperProvider;
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public SharedPreferencesRepository get() {
    // Each provider is queried on every call, so the four values are whatever the providers return
    // at that moment. They are not captured when the factory is made.
    return newInstance(contextProvider.get(), sharedPreferencesProvider.get(), darkModePreferenceMapperProvider.get(), appInfoProvider.get());
  }

  public static SharedPreferencesRepository_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DarkModePreferenceMapper> darkModePreferenceMapperProvider,
      Provider<AppInfo> appInfoProvider) {
    return new SharedPreferencesRepository_Factory(contextProvider, sharedPreferencesProvider, darkModePreferenceMapperProvider, appInfoProvider);
  }

  /**
   * Direct constructor path for code that already holds the four resolved values and has no
   * providers.
   */
  public static SharedPreferencesRepository newInstance(Context context,
      SharedPreferences sharedPreferences, DarkModePreferenceMapper darkModePreferenceMapper,
      AppInfo appInfo) {
    return new SharedPreferencesRepository(context, sharedPreferences, darkModePreferenceMapper, appInfo);
  }
}
