/*
 * Supplies TopicButtonCellPlugin for Dagger. Each get pulls a DimensionResolver from the provider
 * and builds a new plugin; create and newInstance let callers start from a provider or from a
 * resolver.
 */
package uk.co.quarator.rubik.topicbutton.legacy;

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
public final class TopicButtonCellPlugin_Factory implements Factory<TopicButtonCellPlugin> {
  private final Provider<DimensionResolver> dimensionResolverProvider;

  public TopicButtonCellPlugin_Factory(Provider<DimensionResolver> dimensionResolverProvider) {
    this.dimensionResolverProvider = dimensionResolverProvider;
  }

  @Override
  public TopicButtonCellPlugin get() {
    // Nothing is cached, so repeated gets give separate plugins.
    return newInstance(dimensionResolverProvider.get());
  }

  // Only stores the provider; nothing is resolved until get.
  public static TopicButtonCellPlugin_Factory create(Provider<DimensionResolver> dimensionResolverProvider) {
    return new TopicButtonCellPlugin_Factory(dimensionResolverProvider);
  }

  public static TopicButtonCellPlugin newInstance(DimensionResolver dimensionResolver) {
    return new TopicButtonCellPlugin(dimensionResolver);
  }
}
