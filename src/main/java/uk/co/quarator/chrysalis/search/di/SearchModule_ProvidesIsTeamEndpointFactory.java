/*
 * Exposes a Boolean obtained through a PreferencesRepository. get() fetches the repository and
 * passes it to the static providesIsTeamEndpoint, which returns SearchModule.INSTANCE's answer as
 * a primitive boolean.
 */
package uk.co.quarator.chrysalis.search.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository;

@ScopeMetadata("uk.co.quarator.chrysalis.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SearchModule_ProvidesIsTeamEndpointFactory implements Factory<Boolean> {
  public final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public SearchModule_ProvidesIsTeamEndpointFactory(
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public Boolean get() {
    // The primitive boolean is autoboxed to Boolean here, so get() never returns null. This is
    // also why providesIsTeamEndpoint skips the null check that the other provide methods apply.
    return providesIsTeamEndpoint(preferencesRepositoryProvider.get());
  }

  public static SearchModule_ProvidesIsTeamEndpointFactory create(
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new SearchModule_ProvidesIsTeamEndpointFactory(preferencesRepositoryProvider);
  }

  public static boolean providesIsTeamEndpoint(PreferencesRepository preferencesRepository) {
    return SearchModule.INSTANCE.providesIsTeamEndpoint(preferencesRepository);
  }
}
