/*
 * Dagger factory for AblConfigInteractor: get() takes a PreferencesRepository from its provider
 * and hands it to a new AblConfigInteractor, so nothing is shared between calls here.
 */
package uk.co.quarator.chrysalis.core.remoteconfig.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AblConfigInteractor_Factory implements Factory<AblConfigInteractor> {
  // Kept as a Provider, so the repository is resolved only when get() runs, not when the factory
  // is made.
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public AblConfigInteractor_Factory(Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public AblConfigInteractor get() {
    return newInstance(preferencesRepositoryProvider.get());
  }

  public static AblConfigInteractor_Factory create(Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new AblConfigInteractor_Factory(preferencesRepositoryProvider);
  }

  // Builds an AblConfigInteractor from a repository the caller already holds, without Dagger's
  // providers.
  public static AblConfigInteractor newInstance(PreferencesRepository preferencesRepository) {
    return new AblConfigInteractor(preferencesRepository);
  }
}
