/*
 * Builds the CheckCompatibilityUseCase for the top stories graph by passing the remote config
 * repository, the app info and the preferences repository to TopStoriesModule's provider method.
 * Whether built with the constructor or create(), the instance only holds the three providers.
 * get() resolves them and calls the static method, which can also be used directly when the values
 * are already at hand. Because of the null check, a module method that returns null fails here
 * with an exception instead of passing null on.
 */
package uk.co.quarator.chrysalis.discovery.di.modules;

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
public final class TopStoriesModule_ProvideCheckCompatibilityUseCaseFactory implements Factory<CheckCompatibilityUseCase> {
  public final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public final Provider<AppInfo> appInfoProvider;

  public final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public TopStoriesModule_ProvideCheckCompatibilityUseCaseFactory(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider, Provider<AppInfo> appInfoProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.appInfoProvider = appInfoProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public CheckCompatibilityUseCase get() {
    // Arguments are evaluated left to right, so remote config is resolved before app info and
    // preferences. Nothing is cached, so each call resolves all three again and asks the module
    // for a new use case.
    return provideCheckCompatibilityUseCase(remoteConfigRepositoryProvider.get(), appInfoProvider.get(), preferencesRepositoryProvider.get());
  }

  public static TopStoriesModule_ProvideCheckCompatibilityUseCaseFactory create(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider, Provider<AppInfo> appInfoProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new TopStoriesModule_ProvideCheckCompatibilityUseCaseFactory(remoteConfigRepositoryProvider, appInfoProvider, preferencesRepositoryProvider);
  }

  public static CheckCompatibilityUseCase provideCheckCompatibilityUseCase(
      RemoteConfigRepository remoteConfigRepository, AppInfo appInfo,
      PreferencesRepository preferencesRepository) {
    // checkNotNullFromProvides throws a NullPointerException when TopStoriesModule returns null.
    return Preconditions.checkNotNullFromProvides(TopStoriesModule.INSTANCE.provideCheckCompatibilityUseCase(remoteConfigRepository, appInfo, preferencesRepository));
  }
}
