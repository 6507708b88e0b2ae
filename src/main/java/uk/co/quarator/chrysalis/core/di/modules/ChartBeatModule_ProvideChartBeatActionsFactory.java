/*
 * Dagger factory for the actions object, built from AppInfo alone. get reads AppInfo from its
 * provider and passes it to the static provide method, which forwards to the module's INSTANCE.
 * The binding carries Singleton metadata, but this factory keeps no instance of its own and calls
 * the module on every get.
 */
package uk.co.quarator.chrysalis.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.core.chartbeat.ChartBeatActions;
import uk.co.quarator.chrysalis.core.remoteconfig.util.AppInfo;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ChartBeatModule_ProvideChartBeatActionsFactory implements Factory<ChartBeatActions> {
  public final Provider<AppInfo> appInfoProvider;

  public ChartBeatModule_ProvideChartBeatActionsFactory(Provider<AppInfo> appInfoProvider) {
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public ChartBeatActions get() {
    return provideChartBeatActions(appInfoProvider.get());
  }

  public static ChartBeatModule_ProvideChartBeatActionsFactory create(Provider<AppInfo> appInfoProvider) {
    return new ChartBeatModule_ProvideChartBeatActionsFactory(appInfoProvider);
  }

  public static ChartBeatActions provideChartBeatActions(AppInfo appInfo) {
    // A null from the module method becomes a NullPointerException here instead of reaching an
    // injection site.
    return Preconditions.checkNotNullFromProvides(ChartBeatModule.INSTANCE.provideChartBeatActions(appInfo));
  }
}
