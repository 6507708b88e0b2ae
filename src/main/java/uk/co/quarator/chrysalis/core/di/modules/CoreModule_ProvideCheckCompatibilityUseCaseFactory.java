/*
 * Dagger factory for CheckCompatibilityUseCase, which CoreModule builds from the remote config
 * repository, AppInfo and the preferences repository. get resolves all three providers and passes
 * the values to the static provide method. The empty scope metadata means the binding is unscoped,
 * so the module is called again on each get. create and the constructor only store the providers,
 * so no dependency is resolved until get runs.
 */
package uk.co.quarator.chrysalis.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.core.remoteconfig.usecase.CheckCompatibilityUseCase;
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.RemoteConfigRepository;
import uk.co.quarator.chrysalis.core.remoteconfig.util.AppInfo;
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CoreModule_ProvideCheckCompatibilityUseCaseFactory implements Factory<CheckCompatibilityUseCase> {
  public final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public final Provider<AppInfo> appInfoProvider;

  public final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public CoreModule_ProvideCheckCompatibilityUseCaseFactory(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<AppInfo> appInfoProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.appInfoProvider = appInfoProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public CheckCompatibilityUseCase get() {
    // Providers are called left to right (repository, AppInfo, preferences), so any failure in one
    // of them surfaces in that order.
    return provideCheckCompatibilityUseCase(remoteConfigRepositoryProvider.get(), appInfoProvider.get(), preferencesRepositoryProvider.get());
  }

  public static CoreModule_ProvideCheckCompatibilityUseCaseFactory create(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<AppInfo> appInfoProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new CoreModule_ProvideCheckCompatibilityUseCaseFactory(remoteConfigRepositoryProvider, appInfoProvider, preferencesRepositoryProvider);
  }

  public static CheckCompatibilityUseCase provideCheckCompatibilityUseCase(
      RemoteConfigRepository remoteConfigRepository, AppInfo appInfo,
      PreferencesRepository preferencesRepository) {
    // Can be called without a factory instance when the three values are already at hand; a null
    // result still throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.provideCheckCompatibilityUseCase(remoteConfigRepository, appInfo, preferencesRepository));
  }
}
