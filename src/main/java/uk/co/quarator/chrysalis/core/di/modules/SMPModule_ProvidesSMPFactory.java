/*
 * Builds the singleton SMP from four inputs, each held as a provider and read only when get()
 * runs: the Context, the agent config, the user interaction statistics provider and the set of
 * playout window plugin factories. The scope metadata marks the binding Singleton, so the
 * component caches the first result. On its own, this factory would call SMPModule again on every
 * get().
 */
package uk.co.quarator.chrysalis.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import android.content.Context;
import java.util.Set;
import uk.co.quarator.rubik.mediaplayer.SmpAgentConfig;
import uk.co.quarator.smpan.SMP;
import uk.co.quarator.smpan.stats.ui.UserInteractionStatisticsProvider;
import uk.co.quarator.smpan.ui.playoutwindow.PlayoutWindow;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SMPModule_ProvidesSMPFactory implements Factory<SMP> {
  private final Provider<Context> contextProvider;

  private final Provider<SmpAgentConfig> smpAgentConfigProvider;

  private final Provider<UserInteractionStatisticsProvider> userInteractionStatisticsProviderProvider;

  // The multibound set of plugin factories. It is typed without wildcards to match the module
  // parameter marked @JvmSuppressWildcards.
  private final Provider<Set<PlayoutWindow.PluginFactory>> pluginsProvider;

  public SMPModule_ProvidesSMPFactory(Provider<Context> contextProvider, Provider<SmpAgentConfig> smpAgentConfigProvider, Provider<UserInteractionStatisticsProvider> userInteractionStatisticsProviderProvider, Provider<Set<PlayoutWindow.PluginFactory>> pluginsProvider) {
    this.contextProvider = contextProvider;
    this.smpAgentConfigProvider = smpAgentConfigProvider;
    this.userInteractionStatisticsProviderProvider = userInteractionStatisticsProviderProvider;
    this.pluginsProvider = pluginsProvider;
  }

  @Override
  public SMP get() {
    // The providers are read in the module's parameter order. Building the player therefore also
    // builds any unscoped input anew, such as a fresh agent config.
    return providesSMP(contextProvider.get(), smpAgentConfigProvider.get(), userInteractionStatisticsProviderProvider.get(), pluginsProvider.get());
  }

  public static SMPModule_ProvidesSMPFactory create(Provider<Context> contextProvider, Provider<SmpAgentConfig> smpAgentConfigProvider, Provider<UserInteractionStatisticsProvider> userInteractionStatisticsProviderProvider, Provider<Set<PlayoutWindow.PluginFactory>> pluginsProvider) {
    return new SMPModule_ProvidesSMPFactory(contextProvider, smpAgentConfigProvider, userInteractionStatisticsProviderProvider, pluginsProvider);
  }

  // A null from the module throws Dagger's not-null exception.
  public static SMP providesSMP(Context context, SmpAgentConfig smpAgentConfig, UserInteractionStatisticsProvider userInteractionStatisticsProvider, Set<PlayoutWindow.PluginFactory> plugins) {
    return Preconditions.checkNotNullFromProvides(SMPModule.INSTANCE.providesSMP(context, smpAgentConfig, userInteractionStatisticsProvider, plugins));
  }
}
