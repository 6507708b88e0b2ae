package uk.co.quarator.rubik.hierarchicalcollection;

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
public final class HierarchicalCollectionCellPlugin_Factory implements Factory<HierarchicalCollectionCellPlugin> {
  private final Provider<DimensionResolver> dimensionResolverProvider;

  public HierarchicalCollectionCellPlugin_Factory(Provider<DimensionResolver> dimensionResolverProvider) {
    this.dimensionResolverProvider = dimensionResolverProvider;
  }

  @Override
  public HierarchicalCollectionCellPlugin get() {
    return newInstance(dimensionResolverProvider.get());
  }

  public static HierarchicalCollectionCellPlugin_Factory create(Provider<DimensionResolver> dimensionResolverProvider) {
    return new HierarchicalCollectionCellPlugin_Factory(dimensionResolverProvider);
  }

  public static HierarchicalCollectionCellPlugin newInstance(DimensionResolver dimensionResolver) {
    return new HierarchicalCollectionCellPlugin(dimensionResolver);
  }
}
