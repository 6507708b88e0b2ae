/*
 * Builds the GetEndpointUseCase for the discovery graph. It hands the remote config repository,
 * the app flavour and the preferences repository to DiscoveryModule's provider method.
 * Construction via the constructor or create() only keeps the three providers, and resolution
 * waits until get(). get() resolves the providers and forwards to the static method, which also
 * serves callers that already hold the values. A module method that returns null causes an
 * exception here rather than a null use case downstream.
 */
package uk.co.quarator.chrysalis.discovery.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.core.AppFlavour;
import uk.co.quarator.chrysalis.core.feed.GetEndpointUseCase;
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.RemoteConfigRepository;
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DiscoveryModule_ProvideGetEndpointUseCaseFactory implements Factory<GetEndpointUseCase> {
  public final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public final Provider<AppFlavour> appFlavourProvider;

  public final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public DiscoveryModule_ProvideGetEndpointUseCaseFactory(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider, Provider<AppFlavour> appFlavourProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.appFlavourProvider = appFlavourProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public GetEndpointUseCase get() {
    // Arguments resolve in order: remote config, then flavour, then preferences. Every call
    // queries all three providers anew and builds a new use case through the module.
    return provideGetEndpointUseCase(remoteConfigRepositoryProvider.get(), appFlavourProvider.get(), preferencesRepositoryProvider.get());
  }

  public static DiscoveryModule_ProvideGetEndpointUseCaseFactory create(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider, Provider<AppFlavour> appFlavourProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new DiscoveryModule_ProvideGetEndpointUseCaseFactory(remoteConfigRepositoryProvider, appFlavourProvider, preferencesRepositoryProvider);
  }

  public static GetEndpointUseCase provideGetEndpointUseCase(
      RemoteConfigRepository remoteConfigRepository, AppFlavour appFlavour,
      PreferencesRepository preferencesRepository) {
    // A null from the module method raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(DiscoveryModule.INSTANCE.provideGetEndpointUseCase(remoteConfigRepository, appFlavour, preferencesRepository));
  }
}
