/*
 * Dagger factory for RubikMediaSelectorConfigurationProvider that reads three providers on each
 * get: the two named base urls and the agent config. Both url providers have the same type, so
 * only their order tells them apart.
 */
package uk.co.quarator.rubik.mediaplayer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records the Reusable scope and the Named qualifier; the factory itself caches nothing.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class RubikMediaSelectorConfigurationProvider_Factory implements Factory<RubikMediaSelectorConfigurationProvider> {
  private final Provider<String> insecureBaseUrlProvider;

  private final Provider<String> secureBaseUrlProvider;

  private final Provider<SmpAgentConfig> smpAgentConfigProvider;

  public RubikMediaSelectorConfigurationProvider_Factory(Provider<String> insecureBaseUrlProvider,
      Provider<String> secureBaseUrlProvider, Provider<SmpAgentConfig> smpAgentConfigProvider) {
    this.insecureBaseUrlProvider = insecureBaseUrlProvider;
    this.secureBaseUrlProvider = secureBaseUrlProvider;
    this.smpAgentConfigProvider = smpAgentConfigProvider;
  }

  @Override
  public RubikMediaSelectorConfigurationProvider get() {
    // The order has to match the constructor: insecure url, then secure url, then agent config.
    // Swapping the two strings would still compile.
    return newInstance(insecureBaseUrlProvider.get(), secureBaseUrlProvider.get(), smpAgentConfigProvider.get());
  }

  /**
   * Only wraps the three providers in a new factory.
   */
  public static RubikMediaSelectorConfigurationProvider_Factory create(
      Provider<String> insecureBaseUrlProvider, Provider<String> secureBaseUrlProvider,
      Provider<SmpAgentConfig> smpAgentConfigProvider) {
    return new RubikMediaSelectorConfigurationProvider_Factory(insecureBaseUrlProvider, secureBaseUrlProvider, smpAgentConfigProvider);
  }

  /**
   * Builds a provider straight from values, bypassing the providers.
   */
  public static RubikMediaSelectorConfigurationProvider newInstance(String insecureBaseUrl,
      String secureBaseUrl, SmpAgentConfig smpAgentConfig) {
    return new RubikMediaSelectorConfigurationProvider(insecureBaseUrl, secureBaseUrl, smpAgentConfig);
  }
}
