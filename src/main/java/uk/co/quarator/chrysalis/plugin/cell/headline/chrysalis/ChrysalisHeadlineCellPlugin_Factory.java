/*
 * Builds ChrysalisHeadlineCellPlugin instances for Dagger's Factory interface from four Provider
 * fields: image loader, dimension resolver, read-time provider and image transformer. create only
 * stores the providers. Each get call asks every provider for a value and passes the values to
 * newInstance, which calls the plugin constructor. Whether repeated get calls share dependency
 * objects depends on how each provider is scoped, not on this class.
 */
package uk.co.quarator.chrysalis.plugin.cell.headline.chrysalis;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.plugin.cell.headline.chrysalis.util.ReadTimeProvider;
import uk.co.quarator.rubik.imageloader.ImageLoader;
import uk.co.quarator.rubik.plugin.ui.DimensionResolver;
import uk.co.quarator.rubik.plugin.util.ImageTransformer;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChrysalisHeadlineCellPlugin_Factory implements Factory<ChrysalisHeadlineCellPlugin> {
  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<DimensionResolver> dimensionResolverProvider;

  public final Provider<ReadTimeProvider> readTimeProvider;

  public final Provider<ImageTransformer> imageTransformerProvider;

  public ChrysalisHeadlineCellPlugin_Factory(Provider<ImageLoader> imageLoaderProvider,
      Provider<DimensionResolver> dimensionResolverProvider,
      Provider<ReadTimeProvider> readTimeProvider, Provider<ImageTransformer> imageTransformerProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.dimensionResolverProvider = dimensionResolverProvider;
    this.readTimeProvider = readTimeProvider;
    this.imageTransformerProvider = imageTransformerProvider;
  }

  @Override
  public ChrysalisHeadlineCellPlugin get() {
    // Nothing is cached here, so every call yields a new plugin. The provider values must be
    // passed in the same order as newInstance's parameters.
    return newInstance(imageLoaderProvider.get(), dimensionResolverProvider.get(), readTimeProvider.get(), imageTransformerProvider.get());
  }

  public static ChrysalisHeadlineCellPlugin_Factory create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<DimensionResolver> dimensionResolverProvider,
      Provider<ReadTimeProvider> readTimeProvider, Provider<ImageTransformer> imageTransformerProvider) {
    return new ChrysalisHeadlineCellPlugin_Factory(imageLoaderProvider, dimensionResolverProvider, readTimeProvider, imageTransformerProvider);
  }

  /**
   * Static, so code that already holds resolved dependencies can build a plugin without a factory
   * or providers.
   */
  public static ChrysalisHeadlineCellPlugin newInstance(ImageLoader imageLoader,
      DimensionResolver dimensionResolver, ReadTimeProvider readTimeProvider,
      ImageTransformer imageTransformer) {
    return new ChrysalisHeadlineCellPlugin(imageLoader, dimensionResolver, readTimeProvider, imageTransformer);
  }
}
