/*
 * Lets dependency injection build WeatherCellPlugin from a DimensionResolver: an instance wraps a
 * resolver provider and calls newInstance with a newly obtained resolver on each get().
 */
package uk.co.quarator.chrysalis.plugin.cell.weather;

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
public final class WeatherCellPlugin_Factory implements Factory<WeatherCellPlugin> {
  private final Provider<DimensionResolver> dimensionResolverProvider;

  public WeatherCellPlugin_Factory(Provider<DimensionResolver> dimensionResolverProvider) {
    this.dimensionResolverProvider = dimensionResolverProvider;
  }

  @Override
  public WeatherCellPlugin get() {
    return newInstance(dimensionResolverProvider.get());
  }

  public static WeatherCellPlugin_Factory create(Provider<DimensionResolver> dimensionResolverProvider) {
    return new WeatherCellPlugin_Factory(dimensionResolverProvider);
  }

  // Builds directly for callers that already have a resolver and need no provider.
  public static WeatherCellPlugin newInstance(DimensionResolver dimensionResolver) {
    return new WeatherCellPlugin(dimensionResolver);
  }
}
