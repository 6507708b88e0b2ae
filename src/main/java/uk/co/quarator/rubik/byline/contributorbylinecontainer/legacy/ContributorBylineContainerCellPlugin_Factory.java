/*
 * A Factory that builds ContributorBylineContainerCellPlugin from a DimensionResolver provider.
 * get resolves the provider each time and passes the result to newInstance, so every call yields a
 * new plugin. The static create and newInstance build the factory or the plugin directly.
 */
package uk.co.quarator.rubik.byline.contributorbylinecontainer.legacy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.rubik.plugin.ui.DimensionResolver;

/**
 * The scope metadata is empty, and nothing here caches the plugin.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ContributorBylineContainerCellPlugin_Factory implements Factory<ContributorBylineContainerCellPlugin> {
  // Resolved only inside get, once per plugin built.
  private final Provider<DimensionResolver> dimensionResolverProvider;

  public ContributorBylineContainerCellPlugin_Factory(Provider<DimensionResolver> dimensionResolverProvider) {
    this.dimensionResolverProvider = dimensionResolverProvider;
  }

  @Override
  public ContributorBylineContainerCellPlugin get() {
    return newInstance(dimensionResolverProvider.get());
  }

  public static ContributorBylineContainerCellPlugin_Factory create(Provider<DimensionResolver> dimensionResolverProvider) {
    return new ContributorBylineContainerCellPlugin_Factory(dimensionResolverProvider);
  }

  // Builds the plugin directly from a resolver that is already in hand.
  public static ContributorBylineContainerCellPlugin newInstance(DimensionResolver dimensionResolver) {
    return new ContributorBylineContainerCellPlugin(dimensionResolver);
  }
}
