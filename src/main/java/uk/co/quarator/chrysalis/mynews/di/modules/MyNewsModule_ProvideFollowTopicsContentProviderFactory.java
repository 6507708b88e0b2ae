/*
 * Supplies a FollowedTopicsContentProvider built from a NetworkService and an AppConfigUseCase.
 * get() asks each provider for its value, network service first, then calls the static
 * provideFollowTopicsContentProvider. That method delegates to MyNewsModule.INSTANCE and throws
 * NullPointerException if the result is null. NetworkService is the type the network-service
 * factory in this package produces.
 */
package uk.co.quarator.chrysalis.mynews.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.core.remoteconfig.usecase.AppConfigUseCase;
import uk.co.quarator.chrysalis.mynews.domain.FollowedTopicsContentProvider;
import uk.co.quarator.chrysalis.mynews.network.NetworkService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyNewsModule_ProvideFollowTopicsContentProviderFactory implements Factory<FollowedTopicsContentProvider> {
  public final Provider<NetworkService> networkServiceProvider;

  public final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  public MyNewsModule_ProvideFollowTopicsContentProviderFactory(
      Provider<NetworkService> networkServiceProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider) {
    this.networkServiceProvider = networkServiceProvider;
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
  }

  @Override
  public FollowedTopicsContentProvider get() {
    // The factory keeps no content provider between calls; each call goes back to the module with
    // freshly resolved inputs.
    return provideFollowTopicsContentProvider(networkServiceProvider.get(), appConfigUseCaseProvider.get());
  }

  public static MyNewsModule_ProvideFollowTopicsContentProviderFactory create(
      Provider<NetworkService> networkServiceProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider) {
    // Equivalent to the constructor. Neither checks the providers for null, so a null provider
    // fails only when get() runs.
    return new MyNewsModule_ProvideFollowTopicsContentProviderFactory(networkServiceProvider, appConfigUseCaseProvider);
  }

  public static FollowedTopicsContentProvider provideFollowTopicsContentProvider(
      NetworkService networkService, AppConfigUseCase appConfigUseCase) {
    return Preconditions.checkNotNullFromProvides(MyNewsModule.INSTANCE.provideFollowTopicsContentProvider(networkService, appConfigUseCase));
  }
}
