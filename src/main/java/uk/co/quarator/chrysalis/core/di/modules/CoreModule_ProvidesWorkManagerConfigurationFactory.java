/*
 * Builds the WorkManager Configuration around an AppWorkerFactory. get() resolves the worker
 * factory and hands it to CoreModule.INSTANCE.providesWorkManagerConfiguration through the static
 * helper. The helper's null check turns a missing Configuration into a NullPointerException.
 */
package uk.co.quarator.chrysalis.core.di.modules;

import androidx.work.Configuration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.core.worker.AppWorkerFactory;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CoreModule_ProvidesWorkManagerConfigurationFactory implements Factory<Configuration> {
  /**
   * This factory asks for the worker factory only inside get(), not when it is constructed.
   */
  public final Provider<AppWorkerFactory> workerFactoryProvider;

  public CoreModule_ProvidesWorkManagerConfigurationFactory(
      Provider<AppWorkerFactory> workerFactoryProvider) {
    this.workerFactoryProvider = workerFactoryProvider;
  }

  @Override
  public Configuration get() {
    // Even with Singleton metadata, each call here runs the module method again, because this
    // class keeps no result.
    return providesWorkManagerConfiguration(workerFactoryProvider.get());
  }

  public static CoreModule_ProvidesWorkManagerConfigurationFactory create(
      Provider<AppWorkerFactory> workerFactoryProvider) {
    return new CoreModule_ProvidesWorkManagerConfigurationFactory(workerFactoryProvider);
  }

  public static Configuration providesWorkManagerConfiguration(AppWorkerFactory workerFactory) {
    return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.providesWorkManagerConfiguration(workerFactory));
  }
}
