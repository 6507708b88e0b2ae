/*
 * Builds GetEndpointUseCase from the preferences repository, the app flavour and the remote-config
 * repository, each taken from its provider when get() runs. The factory stores providers only and
 * records no scope, so each get() returns a separate GetEndpointUseCase.
 * BuildFeedUrlUseCase_Factory accepts a Provider of this type as one of its inputs.
 */
package uk.co.quarator.chrysalis.core.feed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.core.AppFlavour;
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.RemoteConfigRepository;
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
  })
public final class GetEndpointUseCase_Factory implements Factory<GetEndpointUseCase> {
  public final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public final Provider<AppFlavour> appFlavourProvider;

  public final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public GetEndpointUseCase_Factory(Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<AppFlavour> appFlavourProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.appFlavourProvider = appFlavourProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public GetEndpointUseCase get() {
    // Preferences, flavour and remote config are requested in that order and passed by position to
    // newInstance.
    return newInstance(preferencesRepositoryProvider.get(), appFlavourProvider.get(), remoteConfigRepositoryProvider.get());
  }

  public static GetEndpointUseCase_Factory create(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<AppFlavour> appFlavourProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new GetEndpointUseCase_Factory(preferencesRepositoryProvider, appFlavourProvider, remoteConfigRepositoryProvider);
  }

  // Static construction path with no null checks, and the one get() delegates to. A change to the
  // constructor signature must be mirrored here and in create().
  public static GetEndpointUseCase newInstance(PreferencesRepository preferencesRepository,
      AppFlavour appFlavour, RemoteConfigRepository remoteConfigRepository) {
    return new GetEndpointUseCase(preferencesRepository, appFlavour, remoteConfigRepository);
  }
}
