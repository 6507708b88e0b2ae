/*
 * Creates ChipsCellPlugin for dependency injection: the factory holds a DimensionResolver
 * provider, and each get() pulls a resolver from it and passes it to newInstance.
 */
package uk.co.quarator.chrysalis.plugin.cell.chips;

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
public final class ChipsCellPlugin_Factory implements Factory<ChipsCellPlugin> {
  private final Provider<DimensionResolver> dimensionResolverProvider;

  public ChipsCellPlugin_Factory(Provider<DimensionResolver> dimensionResolverProvider) {
    this.dimensionResolverProvider = dimensionResolverProvider;
  }

  @Override
  public ChipsCellPlugin get() {
    // Every call builds a new plugin; whether plugins share a resolver depends on how
    // dimensionResolverProvider scopes it.
    return newInstance(dimensionResolverProvider.get());
  }

  public static ChipsCellPlugin_Factory create(Provider<DimensionResolver> dimensionResolverProvider) {
    return new ChipsCellPlugin_Factory(dimensionResolverProvider);
  }

  public static ChipsCellPlugin newInstance(DimensionResolver dimensionResolver) {
    return new ChipsCellPlugin(dimensionResolver);
  }
}
