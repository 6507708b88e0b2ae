/*
 * Creates DailyBriefingPageFragment from a single TrackingService provider, building a new
 * fragment and reading the provider on each get(). create wraps the provider, while newInstance
 * takes a ready value.
 */
package uk.co.quarator.chrysalis.dailybriefing.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.analytics.core.TrackingService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DailyBriefingPageFragment_Factory implements Factory<DailyBriefingPageFragment> {
  public final Provider<TrackingService> trackingServiceProvider;

  public DailyBriefingPageFragment_Factory(Provider<TrackingService> trackingServiceProvider) {
    this.trackingServiceProvider = trackingServiceProvider;
  }

  @Override
  public DailyBriefingPageFragment get() {
    // In the daily-briefing component this provider is the same one given to
    // DailyBriefingFragment's factory.
    return newInstance(trackingServiceProvider.get());
  }

  public static DailyBriefingPageFragment_Factory create(
      Provider<TrackingService> trackingServiceProvider) {
    return new DailyBriefingPageFragment_Factory(trackingServiceProvider);
  }

  public static DailyBriefingPageFragment newInstance(TrackingService trackingService) {
    return new DailyBriefingPageFragment(trackingService);
  }
}
