/*
 * Dagger factory for the content statistics binding: get() and the static provider call
 * StatisticsModule.INSTANCE.provideContentStats() and throw through checkNotNullFromProvides if it
 * returns null. With no dependencies, create() always returns the single holder instance, built on
 * first use; the @Singleton scope is applied by the component, since each get() here asks the
 * module anew.
 */
package uk.co.quarator.chrysalis.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import uk.co.quarator.rubik.baseui.util.ContentStats;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StatisticsModule_ProvideContentStatsFactory implements Factory<ContentStats> {
  @Override
  public ContentStats get() {
    return provideContentStats();
  }

  public static StatisticsModule_ProvideContentStatsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContentStats provideContentStats() {
    return Preconditions.checkNotNullFromProvides(StatisticsModule.INSTANCE.provideContentStats());
  }

  private static final class InstanceHolder {
    private static final StatisticsModule_ProvideContentStatsFactory INSTANCE = new StatisticsModule_ProvideContentStatsFactory();
  }
}
