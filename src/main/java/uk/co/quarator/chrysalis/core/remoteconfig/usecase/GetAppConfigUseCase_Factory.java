/*
 * Produces GetAppConfigUseCase objects from one RemoteConfigRepository. get takes the repository
 * from the stored provider and passes it to newInstance, which calls the constructor. create wraps
 * a provider in a new factory.
 */
package uk.co.quarator.chrysalis.core.remoteconfig.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetAppConfigUseCase_Factory implements Factory<GetAppConfigUseCase> {
  public final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public GetAppConfigUseCase_Factory(Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public GetAppConfigUseCase get() {
    // Builds a new use case each time, but all of them may share one repository if the provider
    // returns the same one.
    return newInstance(remoteConfigRepositoryProvider.get());
  }

  public static GetAppConfigUseCase_Factory create(Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new GetAppConfigUseCase_Factory(remoteConfigRepositoryProvider);
  }

  public static GetAppConfigUseCase newInstance(RemoteConfigRepository remoteConfigRepository) {
    return new GetAppConfigUseCase(remoteConfigRepository);
  }
}
