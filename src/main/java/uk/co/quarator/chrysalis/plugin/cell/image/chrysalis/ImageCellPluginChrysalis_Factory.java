/*
 * Creates ImageCellPluginChrysalis for dependency injection from a DimensionResolver provider.
 * create wraps a provider in a factory, and get() asks that provider for a resolver on each call
 * and passes it to newInstance, which can also be called directly with a resolver in hand.
 */
package uk.co.quarator.chrysalis.plugin.cell.image.chrysalis;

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
public final class ImageCellPluginChrysalis_Factory implements Factory<ImageCellPluginChrysalis> {
  private final Provider<DimensionResolver> dimensionResolverProvider;

  public ImageCellPluginChrysalis_Factory(Provider<DimensionResolver> dimensionResolverProvider) {
    this.dimensionResolverProvider = dimensionResolverProvider;
  }

  @Override
  public ImageCellPluginChrysalis get() {
    // Returns a new plugin on every call; this factory keeps no instance.
    return newInstance(dimensionResolverProvider.get());
  }

  public static ImageCellPluginChrysalis_Factory create(Provider<DimensionResolver> dimensionResolverProvider) {
    return new ImageCellPluginChrysalis_Factory(dimensionResolverProvider);
  }

  public static ImageCellPluginChrysalis newInstance(DimensionResolver dimensionResolver) {
    return new ImageCellPluginChrysalis(dimensionResolver);
  }
}
