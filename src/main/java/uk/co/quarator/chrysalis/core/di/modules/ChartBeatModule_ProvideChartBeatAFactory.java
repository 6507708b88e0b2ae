/*
 * Supplies ChartBeat by passing a delegate from its provider to ChartBeatModule.provideChartBeatA.
 * The Singleton scope metadata tells the component to keep the result; this factory itself caches
 * nothing and calls the module on every get().
 */
package uk.co.quarator.chrysalis.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import uk.co.quarator.chrysalis.core.chartbeat.ChartBeat;
import uk.co.quarator.chrysalis.core.chartbeat.ChartBeatDelegate;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChartBeatModule_ProvideChartBeatAFactory implements Factory<ChartBeat> {
  private final Provider<ChartBeatDelegate> chartBeatDelegateProvider;

  public ChartBeatModule_ProvideChartBeatAFactory(Provider<ChartBeatDelegate> chartBeatDelegateProvider) {
    this.chartBeatDelegateProvider = chartBeatDelegateProvider;
  }

  @Override
  public ChartBeat get() {
    return provideChartBeatA(chartBeatDelegateProvider.get());
  }

  public static ChartBeatModule_ProvideChartBeatAFactory create(
      Provider<ChartBeatDelegate> chartBeatDelegateProvider) {
    return new ChartBeatModule_ProvideChartBeatAFactory(chartBeatDelegateProvider);
  }

  public static ChartBeat provideChartBeatA(ChartBeatDelegate chartBeatDelegate) {
    // INSTANCE is the ChartBeatModule object; a null return fails here with an error that names
    // the provides method, not later where it is used.
    return Preconditions.checkNotNullFromProvides(ChartBeatModule.INSTANCE.provideChartBeatA(chartBeatDelegate));
  }
}
