/*
 * Builds an AVStatisticsProviderFactory from an Echo instance by delegating to StatisticsModule.
 * get() resolves the Echo provider on every call and passes the result through the static provide
 * method, which refuses a null result.
 */
package uk.co.quarator.chrysalis.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.echo.interfaces.Echo;
import uk.co.quarator.rubik.mediaplayer.AVStatisticsProviderFactory;

/**
 * An empty scope means no scoping is recorded, so each get() returns whatever the module builds
 * from a freshly resolved Echo.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StatisticsModule_ProvideAVStatisticsProviderFactoryFactory implements Factory<AVStatisticsProviderFactory> {
  public final Provider<Echo> echoProvider;

  public StatisticsModule_ProvideAVStatisticsProviderFactoryFactory(Provider<Echo> echoProvider) {
    this.echoProvider = echoProvider;
  }

  @Override
  public AVStatisticsProviderFactory get() {
    return provideAVStatisticsProviderFactory(echoProvider.get());
  }

  public static StatisticsModule_ProvideAVStatisticsProviderFactoryFactory create(
      Provider<Echo> echoProvider) {
    return new StatisticsModule_ProvideAVStatisticsProviderFactoryFactory(echoProvider);
  }

  public static AVStatisticsProviderFactory provideAVStatisticsProviderFactory(Echo echo) {
    // A null from the module becomes a NullPointerException here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(StatisticsModule.INSTANCE.provideAVStatisticsProviderFactory(echo));
  }
}
