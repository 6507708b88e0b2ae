/*
 * Creates SharedPreferencesConfigurationStore objects from a SharedPreferences and a Context. Each
 * get call takes one value from each stored provider, preferences first, and passes both to
 * newInstance, which calls the store's constructor. create is a static route to the same factory.
 */
package uk.co.quarator.chrysalis.core.push;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SharedPreferencesConfigurationStore_Factory implements Factory<SharedPreferencesConfigurationStore> {
  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<Context> contextProvider;

  public SharedPreferencesConfigurationStore_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Context> contextProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferencesConfigurationStore get() {
    // Each call builds a new store object. Whether stores share the same preferences or context
    // depends only on what the two providers return.
    return newInstance(sharedPreferencesProvider.get(), contextProvider.get());
  }

  public static SharedPreferencesConfigurationStore_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Context> contextProvider) {
    return new SharedPreferencesConfigurationStore_Factory(sharedPreferencesProvider, contextProvider);
  }

  public static SharedPreferencesConfigurationStore newInstance(SharedPreferences sharedPreferences, Context context) {
    return new SharedPreferencesConfigurationStore(sharedPreferences, context);
  }
}
