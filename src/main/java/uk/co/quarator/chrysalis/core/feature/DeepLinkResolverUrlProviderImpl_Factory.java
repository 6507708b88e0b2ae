/*
 * Supplies DeepLinkResolverUrlProviderImpl by resolving an AppConfigUseCase and an AppFlavour from
 * their providers and passing both to the class constructor. The scope metadata names no scope,
 * and the class keeps nothing between calls. Every get() therefore yields a new instance built
 * from freshly requested dependencies.
 */
package uk.co.quarator.chrysalis.core.feature;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.core.AppFlavour;
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.AppConfigUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
  })
public final class DeepLinkResolverUrlProviderImpl_Factory implements Factory<DeepLinkResolverUrlProviderImpl> {
  public final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  public final Provider<AppFlavour> appFlavourProvider;

  public DeepLinkResolverUrlProviderImpl_Factory(
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<AppFlavour> appFlavourProvider) {
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
    this.appFlavourProvider = appFlavourProvider;
  }

  @Override
  public DeepLinkResolverUrlProviderImpl get() {
    // Both providers are queried on every call, the config use case first and then the flavour.
    return newInstance(appConfigUseCaseProvider.get(), appFlavourProvider.get());
  }

  public static DeepLinkResolverUrlProviderImpl_Factory create(
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<AppFlavour> appFlavourProvider) {
    return new DeepLinkResolverUrlProviderImpl_Factory(appConfigUseCaseProvider, appFlavourProvider);
  }

  // Direct construction path for callers that hold both values. No null checks are added.
  public static DeepLinkResolverUrlProviderImpl newInstance(
      AppConfigUseCase appConfigUseCase, AppFlavour appFlavour) {
    return new DeepLinkResolverUrlProviderImpl(appConfigUseCase, appFlavour);
  }
}
