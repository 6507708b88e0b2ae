/*
 * Supplies a PreferencesRepository by passing a SharedPreferencesRepository from its provider to
 * PreferencesModule.INSTANCE.providePreferencesRepository. Consumers ask for PreferencesRepository
 * and receive whatever the module returns for that input. A null return raises
 * NullPointerException through checkNotNullFromProvides.
 */
package uk.co.quarator.chrysalis.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository;
import uk.co.quarator.chrysalis.core.sharedpreferences.SharedPreferencesRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PreferencesModule_ProvidePreferencesRepositoryFactory implements Factory<PreferencesRepository> {
  public final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public PreferencesModule_ProvidePreferencesRepositoryFactory(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
  }

  @Override
  public PreferencesRepository get() {
    // The scope metadata is empty and the factory stores nothing, so each get() returns the result
    // of a fresh module call on a freshly resolved input.
    return providePreferencesRepository(sharedPreferencesRepositoryProvider.get());
  }

  public static PreferencesModule_ProvidePreferencesRepositoryFactory create(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    return new PreferencesModule_ProvidePreferencesRepositoryFactory(sharedPreferencesRepositoryProvider);
  }

  public static PreferencesRepository providePreferencesRepository(
      SharedPreferencesRepository sharedPreferencesRepository) {
    return Preconditions.checkNotNullFromProvides(PreferencesModule.INSTANCE.providePreferencesRepository(sharedPreferencesRepository));
  }
}
