/*
 * Builds a RefreshUseCase from a CurrentTime and an AppConfigUseCase. Both are resolved from their
 * providers on each get() call and handed to CoreModule.INSTANCE.provideRefreshUseCase through the
 * static helper. The constructor and create() only keep the providers.
 */
package uk.co.quarator.chrysalis.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.core.remoteconfig.usecase.AppConfigUseCase;
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.RefreshUseCase;
import uk.co.quarator.rubik.rubiktime.CurrentTime;

/**
 * No scope is recorded and get() keeps nothing, so two get() calls mean two calls to the module
 * method.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CoreModule_ProvideRefreshUseCaseFactory implements Factory<RefreshUseCase> {
  public final Provider<CurrentTime> currentTimeProvider;

  public final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  public CoreModule_ProvideRefreshUseCaseFactory(Provider<CurrentTime> currentTimeProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider) {
    this.currentTimeProvider = currentTimeProvider;
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
  }

  @Override
  public RefreshUseCase get() {
    // The time provider is asked before the config provider, because arguments are evaluated left
    // to right.
    return provideRefreshUseCase(currentTimeProvider.get(), appConfigUseCaseProvider.get());
  }

  public static CoreModule_ProvideRefreshUseCaseFactory create(
      Provider<CurrentTime> currentTimeProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider) {
    return new CoreModule_ProvideRefreshUseCaseFactory(currentTimeProvider, appConfigUseCaseProvider);
  }

  public static RefreshUseCase provideRefreshUseCase(CurrentTime currentTime,
      AppConfigUseCase appConfigUseCase) {
    // A null from the module method becomes a NullPointerException here rather than a null
    // RefreshUseCase.
    return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.provideRefreshUseCase(currentTime, appConfigUseCase));
  }
}
