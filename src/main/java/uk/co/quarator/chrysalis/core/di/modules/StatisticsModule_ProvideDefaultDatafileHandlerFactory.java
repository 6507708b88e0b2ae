/*
 * Dagger factory for the Optimizely datafile handler: each get() asks StatisticsModule.INSTANCE
 * for a handler, and checkNotNullFromProvides throws if it is null. The component keeps the
 * @Singleton scope, so one handler is shared by the manager and the wrapper that StatisticsModule
 * builds from it.
 */
package uk.co.quarator.chrysalis.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import com.optimizely.ab.android.datafile_handler.DefaultDatafileHandler;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StatisticsModule_ProvideDefaultDatafileHandlerFactory implements Factory<DefaultDatafileHandler> {
  @Override
  public DefaultDatafileHandler get() {
    return provideDefaultDatafileHandler();
  }

  public static StatisticsModule_ProvideDefaultDatafileHandlerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultDatafileHandler provideDefaultDatafileHandler() {
    return Preconditions.checkNotNullFromProvides(StatisticsModule.INSTANCE.provideDefaultDatafileHandler());
  }

  // Created once, when create() first touches this class.
  private static final class InstanceHolder {
    private static final StatisticsModule_ProvideDefaultDatafileHandlerFactory INSTANCE = new StatisticsModule_ProvideDefaultDatafileHandlerFactory();
  }
}
