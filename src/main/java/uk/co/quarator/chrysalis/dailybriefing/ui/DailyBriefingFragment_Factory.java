/*
 * Creates DailyBriefingFragment through its three-argument constructor. get() reads the
 * ViewModelFactory, TrackingService and AppConfigUseCase providers in that order and builds a new
 * fragment on every call. create wraps providers for later use, while newInstance builds from
 * ready values. In the daily-briefing component the view-model factory provider is cached, so all
 * fragments share one ViewModelFactory, while the tracking and config providers are asked afresh
 * per fragment.
 */
package uk.co.quarator.chrysalis.dailybriefing.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.analytics.core.TrackingService;
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.AppConfigUseCase;
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DailyBriefingFragment_Factory implements Factory<DailyBriefingFragment> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<TrackingService> trackingServiceProvider;

  public final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  public DailyBriefingFragment_Factory(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
  }

  @Override
  public DailyBriefingFragment get() {
    // Nothing is cached, so two get() calls give two distinct fragments, each one resolving all
    // three providers again.
    return newInstance(viewModelFactoryProvider.get(), trackingServiceProvider.get(), appConfigUseCaseProvider.get());
  }

  public static DailyBriefingFragment_Factory create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider) {
    return new DailyBriefingFragment_Factory(viewModelFactoryProvider, trackingServiceProvider, appConfigUseCaseProvider);
  }

  // Used by get(), and usable on its own when all three values are already at hand.
  public static DailyBriefingFragment newInstance(ViewModelFactory viewModelFactory,
      TrackingService trackingService, AppConfigUseCase appConfigUseCase) {
    return new DailyBriefingFragment(viewModelFactory, trackingService, appConfigUseCase);
  }
}
