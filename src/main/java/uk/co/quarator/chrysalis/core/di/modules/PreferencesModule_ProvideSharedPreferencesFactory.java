/*
 * Supplies Android SharedPreferences by passing a Context from its provider to
 * PreferencesModule.INSTANCE.provideSharedPreferences and rejecting a null result.
 */
package uk.co.quarator.chrysalis.core.di.modules;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is only recorded here. get() itself caches nothing, so any single shared
 * instance has to come from whoever holds and calls this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PreferencesModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  public final Provider<Context> contextProvider;

  public PreferencesModule_ProvideSharedPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(contextProvider.get());
  }

  public static PreferencesModule_ProvideSharedPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new PreferencesModule_ProvideSharedPreferencesFactory(contextProvider);
  }

  public static SharedPreferences provideSharedPreferences(Context context) {
    // Static entry point for callers that already hold a Context, with the same null check.
    return Preconditions.checkNotNullFromProvides(PreferencesModule.INSTANCE.provideSharedPreferences(context));
  }
}
