package uk.co.quarator.rubik.divider.legacy;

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
public final class DividerCellPlugin_Factory implements Factory<DividerCellPlugin> {
  private final Provider<DimensionResolver> dimensionResolverProvider;

  public DividerCellPlugin_Factory(Provider<DimensionResolver> dimensionResolverProvider) {
    this.dimensionResolverProvider = dimensionResolverProvider;
  }

  @Override
  public DividerCellPlugin get() {
    return newInstance(dimensionResolverProvider.get());
  }

  public static DividerCellPlugin_Factory create(Provider<DimensionResolver> dimensionResolverProvider) {
    return new DividerCellPlugin_Factory(dimensionResolverProvider);
  }

  public static DividerCellPlugin newInstance(DimensionResolver dimensionResolver) {
    return new DividerCellPlugin(dimensionResolver);
  }
}
