/*
 * Dagger factory for RichTextCellPlugin. get takes a DimensionResolver from the provider and
 * builds a new plugin each time; create and newInstance are static entry points taking a provider
 * and a resolver respectively.
 */
package uk.co.quarator.rubik.richtext.legacy;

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
public final class RichTextCellPlugin_Factory implements Factory<RichTextCellPlugin> {
  private final Provider<DimensionResolver> dimensionResolverProvider;

  public RichTextCellPlugin_Factory(Provider<DimensionResolver> dimensionResolverProvider) {
    this.dimensionResolverProvider = dimensionResolverProvider;
  }

  @Override
  public RichTextCellPlugin get() {
    // Nothing is cached: two gets yield two plugins, each with whatever resolver the provider
    // returns at that moment.
    return newInstance(dimensionResolverProvider.get());
  }

  public static RichTextCellPlugin_Factory create(Provider<DimensionResolver> dimensionResolverProvider) {
    return new RichTextCellPlugin_Factory(dimensionResolverProvider);
  }

  // Builds directly from a resolver, without going through a provider.
  public static RichTextCellPlugin newInstance(DimensionResolver dimensionResolver) {
    return new RichTextCellPlugin(dimensionResolver);
  }
}
