/*
 * Produces a DeepLinkResolverUrlProvider from the app config use case and the app flavour. get()
 * resolves both providers, config first and flavour second. It passes them to
 * CoreModule.INSTANCE.providesDeeplinkResolver through the static helper, which refuses a null
 * result.
 */
package uk.co.quarator.chrysalis.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.core.AppFlavour;
import uk.co.quarator.chrysalis.core.feature.DeepLinkResolverUrlProvider;
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.AppConfigUseCase;

/**
 * No scope is recorded and no instance is kept, so the module method runs on every get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CoreModule_ProvidesDeeplinkResolverFactory implements Factory<DeepLinkResolverUrlProvider> {
  public final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  public final Provider<AppFlavour> appFlavourProvider;

  public CoreModule_ProvidesDeeplinkResolverFactory(
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<AppFlavour> appFlavourProvider) {
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
    this.appFlavourProvider = appFlavourProvider;
  }

  @Override
  public DeepLinkResolverUrlProvider get() {
    // The argument order must match the helper's parameters, config use case first and then
    // flavour; the two have different types.
    return providesDeeplinkResolver(appConfigUseCaseProvider.get(), appFlavourProvider.get());
  }

  public static CoreModule_ProvidesDeeplinkResolverFactory create(
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<AppFlavour> appFlavourProvider) {
    return new CoreModule_ProvidesDeeplinkResolverFactory(appConfigUseCaseProvider, appFlavourProvider);
  }

  /**
   * The helper takes already-resolved values, so it can be used without providers, and it applies
   * the same null check as get().
   */
  public static DeepLinkResolverUrlProvider providesDeeplinkResolver(
      AppConfigUseCase appConfigUseCase, AppFlavour appFlavour) {
    return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.providesDeeplinkResolver(appConfigUseCase, appFlavour));
  }
}
