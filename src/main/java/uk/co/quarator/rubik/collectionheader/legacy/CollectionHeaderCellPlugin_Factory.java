package uk.co.quarator.rubik.collectionheader.legacy;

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
public final class CollectionHeaderCellPlugin_Factory implements Factory<CollectionHeaderCellPlugin> {
  private final Provider<DimensionResolver> dimensionResolverProvider;

  public CollectionHeaderCellPlugin_Factory(Provider<DimensionResolver> dimensionResolverProvider) {
    this.dimensionResolverProvider = dimensionResolverProvider;
  }

  @Override
  public CollectionHeaderCellPlugin get() {
    return newInstance(dimensionResolverProvider.get());
  }

  public static CollectionHeaderCellPlugin_Factory create(Provider<DimensionResolver> dimensionResolverProvider) {
    return new CollectionHeaderCellPlugin_Factory(dimensionResolverProvider);
  }

  public static CollectionHeaderCellPlugin newInstance(DimensionResolver dimensionResolver) {
    return new CollectionHeaderCellPlugin(dimensionResolver);
  }
}
