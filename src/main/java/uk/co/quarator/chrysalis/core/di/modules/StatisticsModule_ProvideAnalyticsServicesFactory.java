/*
 * Produces the TrackingService from an Echo and a Producer by passing both to StatisticsModule's
 * provideAnalyticsServices. get() resolves the two providers at call time, Echo first, and the
 * static provide method rejects a null module result.
 */
package uk.co.quarator.chrysalis.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.analytics.core.TrackingService;
import uk.co.quarator.echo.enumerations.Producer;
import uk.co.quarator.echo.interfaces.Echo;

/**
 * The singleton scope is recorded but not applied inside this class; get() calls the module afresh
 * each time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StatisticsModule_ProvideAnalyticsServicesFactory implements Factory<TrackingService> {
  public final Provider<Echo> echoProvider;

  public final Provider<Producer> producerProvider;

  public StatisticsModule_ProvideAnalyticsServicesFactory(Provider<Echo> echoProvider,
      Provider<Producer> producerProvider) {
    this.echoProvider = echoProvider;
    this.producerProvider = producerProvider;
  }

  @Override
  public TrackingService get() {
    return provideAnalyticsServices(echoProvider.get(), producerProvider.get());
  }

  public static StatisticsModule_ProvideAnalyticsServicesFactory create(Provider<Echo> echoProvider,
      Provider<Producer> producerProvider) {
    return new StatisticsModule_ProvideAnalyticsServicesFactory(echoProvider, producerProvider);
  }

  public static TrackingService provideAnalyticsServices(Echo echo, Producer producer) {
    // Can be called directly with ready-made Echo and Producer values when no providers are at
    // hand; a null from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(StatisticsModule.INSTANCE.provideAnalyticsServices(echo, producer));
  }
}
