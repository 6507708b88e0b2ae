/*
 * Supplies SectionHeaderCellPlugin to dependency injection. The factory keeps only a
 * DimensionResolver provider, and get() resolves it and builds through newInstance on every call;
 * the static create and newInstance build a factory or a plugin without an existing factory
 * instance.
 */
package uk.co.quarator.chrysalis.plugin.cell.sectionheader;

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
public final class SectionHeaderCellPlugin_Factory implements Factory<SectionHeaderCellPlugin> {
  private final Provider<DimensionResolver> dimensionResolverProvider;

  public SectionHeaderCellPlugin_Factory(Provider<DimensionResolver> dimensionResolverProvider) {
    this.dimensionResolverProvider = dimensionResolverProvider;
  }

  @Override
  public SectionHeaderCellPlugin get() {
    // Nothing is cached, so two get() calls give two plugins.
    return newInstance(dimensionResolverProvider.get());
  }

  public static SectionHeaderCellPlugin_Factory create(Provider<DimensionResolver> dimensionResolverProvider) {
    return new SectionHeaderCellPlugin_Factory(dimensionResolverProvider);
  }

  public static SectionHeaderCellPlugin newInstance(DimensionResolver dimensionResolver) {
    return new SectionHeaderCellPlugin(dimensionResolver);
  }
}
