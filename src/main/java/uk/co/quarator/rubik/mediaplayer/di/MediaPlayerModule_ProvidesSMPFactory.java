/*
 * Supplies the SMP object for Dagger by calling the static MediaPlayerModule.providesSMP with four
 * values: an Android Context, the SmpAgentConfig, a UserInteractionStatisticsProvider and a Set of
 * PlayoutWindow plugin factories. The constructor and create() only store the providers. get()
 * resolves each provider once per call and forwards the values. ScopeMetadata names
 * javax.inject.Singleton, so the binding is singleton-scoped, yet this class keeps no cached SMP
 * and calls the module method again on every get(). Keeping a single instance is left to the
 * component that uses it.
 */
package uk.co.quarator.rubik.mediaplayer.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.inject.Provider;

import uk.co.quarator.rubik.mediaplayer.SmpAgentConfig;
import uk.co.quarator.smpan.SMP;
import uk.co.quarator.smpan.stats.ui.UserInteractionStatisticsProvider;
import uk.co.quarator.smpan.ui.playoutwindow.PlayoutWindow;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MediaPlayerModule_ProvidesSMPFactory implements Factory<SMP> {
  public final Provider<Context> contextProvider;

  public final Provider<SmpAgentConfig> configProvider;

  public final Provider<UserInteractionStatisticsProvider> statisticsProvider;

  /**
   * The whole set is fetched as one value, so all plugin factories in it reach providesSMP
   * together in a single call.
   */
  public final Provider<Set<PlayoutWindow.PluginFactory>> pluginFactoriesProvider;

  public MediaPlayerModule_ProvidesSMPFactory(Provider<Context> contextProvider,
      Provider<SmpAgentConfig> configProvider,
      Provider<UserInteractionStatisticsProvider> statisticsProvider,
      Provider<Set<PlayoutWindow.PluginFactory>> pluginFactoriesProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.statisticsProvider = statisticsProvider;
    this.pluginFactoriesProvider = pluginFactoriesProvider;
  }

  @Override
  public SMP get() {
    return providesSMP(contextProvider.get(), configProvider.get(), statisticsProvider.get(), pluginFactoriesProvider.get());
  }

  public static MediaPlayerModule_ProvidesSMPFactory create(
      Provider<Context> contextProvider, Provider<SmpAgentConfig> configProvider,
      Provider<UserInteractionStatisticsProvider> statisticsProvider,
      Provider<Set<PlayoutWindow.PluginFactory>> pluginFactoriesProvider) {
    return new MediaPlayerModule_ProvidesSMPFactory(contextProvider, configProvider, statisticsProvider, pluginFactoriesProvider);
  }

  public static SMP providesSMP(Context context, SmpAgentConfig config,
      UserInteractionStatisticsProvider statistics,
      Set<PlayoutWindow.PluginFactory> pluginFactories) {
    // Dagger's checkNotNullFromProvides throws NullPointerException if the module method returns
    // null, so callers of get() never receive a null SMP.
    return Preconditions.checkNotNullFromProvides(MediaPlayerModule.providesSMP(context, config, statistics, pluginFactories));
  }
}
