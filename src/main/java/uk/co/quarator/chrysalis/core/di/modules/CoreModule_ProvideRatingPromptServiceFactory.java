/*
 * Supplies a RatingPromptService built from four inputs: a preference service, a Play Core
 * ReviewManager, AppInfo and an AppConfigUseCase. The constructor and create() only store the four
 * providers, so no input is resolved until get() runs. get() then asks each provider once and
 * passes the values to the static helper. The helper forwards them to
 * CoreModule.INSTANCE.provideRatingPromptService and checks the result for null.
 */
package uk.co.quarator.chrysalis.core.di.modules;

import com.google.android.play.core.review.ReviewManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.core.ratingprompt.RatingPromptPreferenceService;
import uk.co.quarator.chrysalis.core.ratingprompt.RatingPromptService;
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.AppConfigUseCase;
import uk.co.quarator.chrysalis.core.remoteconfig.util.AppInfo;

/**
 * The Singleton scope is recorded here only as metadata. This class holds no instance of its own,
 * so every get() call reaches the module method again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CoreModule_ProvideRatingPromptServiceFactory implements Factory<RatingPromptService> {
  public final Provider<RatingPromptPreferenceService> preferenceServiceProvider;

  public final Provider<ReviewManager> reviewManagerProvider;

  public final Provider<AppInfo> appInfoProvider;

  public final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  public CoreModule_ProvideRatingPromptServiceFactory(
      Provider<RatingPromptPreferenceService> preferenceServiceProvider,
      Provider<ReviewManager> reviewManagerProvider, Provider<AppInfo> appInfoProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider) {
    this.preferenceServiceProvider = preferenceServiceProvider;
    this.reviewManagerProvider = reviewManagerProvider;
    this.appInfoProvider = appInfoProvider;
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
  }

  @Override
  public RatingPromptService get() {
    // Java evaluates arguments left to right, so the providers are asked in this order: preference
    // service, review manager, app info, app config. If any provider throws, the call stops before
    // the module is reached.
    return provideRatingPromptService(preferenceServiceProvider.get(), reviewManagerProvider.get(), appInfoProvider.get(), appConfigUseCaseProvider.get());
  }

  public static CoreModule_ProvideRatingPromptServiceFactory create(
      Provider<RatingPromptPreferenceService> preferenceServiceProvider,
      Provider<ReviewManager> reviewManagerProvider, Provider<AppInfo> appInfoProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider) {
    return new CoreModule_ProvideRatingPromptServiceFactory(preferenceServiceProvider, reviewManagerProvider, appInfoProvider, appConfigUseCaseProvider);
  }

  public static RatingPromptService provideRatingPromptService(
      RatingPromptPreferenceService preferenceService, ReviewManager reviewManager,
      AppInfo appInfo, AppConfigUseCase appConfigUseCase) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // null never passes through as a RatingPromptService.
    return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.provideRatingPromptService(preferenceService, reviewManager, appInfo, appConfigUseCase));
  }
}
