/*
 * Creates SMPPlayRequestCreator objects for Dagger from six providers: agent config, AV statistics
 * provider factory, media player option, Android Context, media selector configuration provider
 * and image transformer. The constructor and create() only store them. Each get() resolves all six
 * in that fixed order, and newInstance passes them straight to the SMPPlayRequestCreator
 * constructor, so every call produces a new creator.
 */
package uk.co.quarator.rubik.mediaplayer;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.rubik.plugin.util.ImageTransformer;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SMPPlayRequestCreator_Factory implements Factory<SMPPlayRequestCreator> {
  public final Provider<SmpAgentConfig> configProvider;

  public final Provider<AVStatisticsProviderFactory> statisticsFactoryProvider;

  public final Provider<MediaPlayerOption> optionProvider;

  public final Provider<Context> contextProvider;

  public final Provider<RubikMediaSelectorConfigurationProvider> selectorConfigProvider;

  public final Provider<ImageTransformer> transformerProvider;

  public SMPPlayRequestCreator_Factory(Provider<SmpAgentConfig> configProvider,
      Provider<AVStatisticsProviderFactory> statisticsFactoryProvider,
      Provider<MediaPlayerOption> optionProvider, Provider<Context> contextProvider,
      Provider<RubikMediaSelectorConfigurationProvider> selectorConfigProvider,
      Provider<ImageTransformer> transformerProvider) {
    this.configProvider = configProvider;
    this.statisticsFactoryProvider = statisticsFactoryProvider;
    this.optionProvider = optionProvider;
    this.contextProvider = contextProvider;
    this.selectorConfigProvider = selectorConfigProvider;
    this.transformerProvider = transformerProvider;
  }

  @Override
  public SMPPlayRequestCreator get() {
    // Java evaluates the six get() calls left to right, so if one provider throws, the providers
    // after it are never asked and no creator is built.
    return newInstance(configProvider.get(), statisticsFactoryProvider.get(), optionProvider.get(), contextProvider.get(), selectorConfigProvider.get(), transformerProvider.get());
  }

  public static SMPPlayRequestCreator_Factory create(Provider<SmpAgentConfig> configProvider,
      Provider<AVStatisticsProviderFactory> statisticsFactoryProvider,
      Provider<MediaPlayerOption> optionProvider, Provider<Context> contextProvider,
      Provider<RubikMediaSelectorConfigurationProvider> selectorConfigProvider,
      Provider<ImageTransformer> transformerProvider) {
    return new SMPPlayRequestCreator_Factory(configProvider, statisticsFactoryProvider, optionProvider, contextProvider, selectorConfigProvider, transformerProvider);
  }

  /**
   * The parameter names here differ from the provider field names; only the position of each
   * argument ties it to the constructor, so the fourth argument is always the Context and the
   * sixth the ImageTransformer.
   */
  public static SMPPlayRequestCreator newInstance(SmpAgentConfig config,
      AVStatisticsProviderFactory avStatisticsProviderFactory, MediaPlayerOption mediaPlayerOption,
      Context context, RubikMediaSelectorConfigurationProvider configurationProvider,
      ImageTransformer imageTransformer) {
    return new SMPPlayRequestCreator(config, avStatisticsProviderFactory, mediaPlayerOption, context, configurationProvider, imageTransformer);
  }
}
