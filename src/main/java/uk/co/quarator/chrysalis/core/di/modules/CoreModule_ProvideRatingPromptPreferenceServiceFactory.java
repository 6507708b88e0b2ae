/*
 * Dagger factory for RatingPromptPreferenceService, which CoreModule builds from the preferences
 * repository, a CurrentTime and AppInfo. get resolves the three providers in that order and hands
 * them to the static provide method, which delegates to CoreModule.INSTANCE. The binding is marked
 * Singleton, but the factory itself keeps no instance and calls the module on every get.
 */
package uk.co.quarator.chrysalis.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.core.ratingprompt.RatingPromptPreferenceService;
import uk.co.quarator.chrysalis.core.remoteconfig.util.AppInfo;
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository;
import uk.co.quarator.rubik.rubiktime.CurrentTime;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CoreModule_ProvideRatingPromptPreferenceServiceFactory implements Factory<RatingPromptPreferenceService> {
  public final Provider<PreferencesRepository> preferencesRepositoryProvider;

  /**
   * Supplies the CurrentTime source passed to the service; like the other inputs, it is resolved
   * on each get.
   */
  public final Provider<CurrentTime> currentTimeProvider;

  public final Provider<AppInfo> appInfoProvider;

  public CoreModule_ProvideRatingPromptPreferenceServiceFactory(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<CurrentTime> currentTimeProvider, Provider<AppInfo> appInfoProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.currentTimeProvider = currentTimeProvider;
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public RatingPromptPreferenceService get() {
    return provideRatingPromptPreferenceService(preferencesRepositoryProvider.get(), currentTimeProvider.get(), appInfoProvider.get());
  }

  public static CoreModule_ProvideRatingPromptPreferenceServiceFactory create(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<CurrentTime> currentTimeProvider, Provider<AppInfo> appInfoProvider) {
    return new CoreModule_ProvideRatingPromptPreferenceServiceFactory(preferencesRepositoryProvider, currentTimeProvider, appInfoProvider);
  }

  public static RatingPromptPreferenceService provideRatingPromptPreferenceService(
      PreferencesRepository preferencesRepository, CurrentTime currentTime, AppInfo appInfo) {
    // Can be called without a factory instance; a null service from the module is rejected with
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.provideRatingPromptPreferenceService(preferencesRepository, currentTime, appInfo));
  }
}
