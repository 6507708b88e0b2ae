/*
 * Dagger factory for TopicPromoCellPlugin, whose only dependency is a DimensionResolver. get
 * builds a new plugin from the provider's current resolver, create wraps a provider, and
 * newInstance builds from a resolver already in hand.
 */
package uk.co.quarator.rubik.topic.legacy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.rubik.plugin.ui.DimensionResolver;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TopicPromoCellPlugin_Factory implements Factory<TopicPromoCellPlugin> {
  // The provider is held, not resolved; the resolver is fetched only when get runs.
  private final Provider<DimensionResolver> dimensionResolverProvider;

  public TopicPromoCellPlugin_Factory(Provider<DimensionResolver> dimensionResolverProvider) {
    this.dimensionResolverProvider = dimensionResolverProvider;
  }

  @Override
  public TopicPromoCellPlugin get() {
    return newInstance(dimensionResolverProvider.get());
  }

  public static TopicPromoCellPlugin_Factory create(Provider<DimensionResolver> dimensionResolverProvider) {
    return new TopicPromoCellPlugin_Factory(dimensionResolverProvider);
  }

  // Static, so callers that already have a resolver need no factory instance.
  public static TopicPromoCellPlugin newInstance(DimensionResolver dimensionResolver) {
    return new TopicPromoCellPlugin(dimensionResolver);
  }
}
