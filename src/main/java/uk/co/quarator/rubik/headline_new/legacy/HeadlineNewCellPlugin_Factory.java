package uk.co.quarator.rubik.headline_new.legacy;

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
public final class HeadlineNewCellPlugin_Factory implements Factory<HeadlineNewCellPlugin> {
  private final Provider<DimensionResolver> dimensionResolverProvider;

  public HeadlineNewCellPlugin_Factory(Provider<DimensionResolver> dimensionResolverProvider) {
    this.dimensionResolverProvider = dimensionResolverProvider;
  }

  @Override
  public HeadlineNewCellPlugin get() {
    return newInstance(dimensionResolverProvider.get());
  }

  public static HeadlineNewCellPlugin_Factory create(Provider<DimensionResolver> dimensionResolverProvider) {
    return new HeadlineNewCellPlugin_Factory(dimensionResolverProvider);
  }

  public static HeadlineNewCellPlugin newInstance(DimensionResolver dimensionResolver) {
    return new HeadlineNewCellPlugin(dimensionResolver);
  }
}
