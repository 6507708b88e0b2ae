/*
 * Creates DailyBriefingCellPlugin instances from a DimensionResolver and a TrackingService. get()
 * resolves both providers and passes the values to newInstance, so each call yields a new plugin
 * with whatever the providers return at that time. create only captures the providers, while
 * newInstance lets a caller supply ready values directly.
 */
package uk.co.quarator.chrysalis.dailybriefing.legacy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.analytics.core.TrackingService;
import uk.co.quarator.rubik.plugin.ui.DimensionResolver;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DailyBriefingCellPlugin_Factory implements Factory<DailyBriefingCellPlugin> {
  public final Provider<DimensionResolver> dimensionResolverProvider;

  public final Provider<TrackingService> trackingServiceProvider;

  public DailyBriefingCellPlugin_Factory(Provider<DimensionResolver> dimensionResolverProvider,
      Provider<TrackingService> trackingServiceProvider) {
    this.dimensionResolverProvider = dimensionResolverProvider;
    this.trackingServiceProvider = trackingServiceProvider;
  }

  @Override
  public DailyBriefingCellPlugin get() {
    // The resolver is read first, then the tracking service; nothing is cached here, so any
    // scoping depends entirely on the providers passed to the constructor.
    return newInstance(dimensionResolverProvider.get(), trackingServiceProvider.get());
  }

  public static DailyBriefingCellPlugin_Factory create(
      Provider<DimensionResolver> dimensionResolverProvider,
      Provider<TrackingService> trackingServiceProvider) {
    return new DailyBriefingCellPlugin_Factory(dimensionResolverProvider, trackingServiceProvider);
  }

  public static DailyBriefingCellPlugin newInstance(DimensionResolver dimensionResolver,
      TrackingService trackingService) {
    return new DailyBriefingCellPlugin(dimensionResolver, trackingService);
  }
}
