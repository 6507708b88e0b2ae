/*
 * Supplies a UserInteractionStatisticsProvider that StatisticsModule builds from an Echo. get()
 * resolves the Echo provider on each call, and the static provide method turns a null module
 * result into a NullPointerException.
 */
package uk.co.quarator.chrysalis.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.echo.interfaces.Echo;
import uk.co.quarator.smpan.stats.ui.UserInteractionStatisticsProvider;

/**
 * No scope is recorded, so nothing here reuses a previous result.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StatisticsModule_ProvideInteractionsStatsInterfaceFactory implements Factory<UserInteractionStatisticsProvider> {
  public final Provider<Echo> echoProvider;

  public StatisticsModule_ProvideInteractionsStatsInterfaceFactory(Provider<Echo> echoProvider) {
    this.echoProvider = echoProvider;
  }

  @Override
  public UserInteractionStatisticsProvider get() {
    // The Echo is fetched on each call, so the lifetime its own provider enforces decides whether
    // separate results share one Echo.
    return provideInteractionsStatsInterface(echoProvider.get());
  }

  public static StatisticsModule_ProvideInteractionsStatsInterfaceFactory create(
      Provider<Echo> echoProvider) {
    return new StatisticsModule_ProvideInteractionsStatsInterfaceFactory(echoProvider);
  }

  public static UserInteractionStatisticsProvider provideInteractionsStatsInterface(Echo echo) {
    return Preconditions.checkNotNullFromProvides(StatisticsModule.INSTANCE.provideInteractionsStatsInterface(echo));
  }
}
