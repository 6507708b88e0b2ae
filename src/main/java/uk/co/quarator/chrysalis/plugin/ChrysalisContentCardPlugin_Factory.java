/*
 * Supplies ChrysalisContentCardPlugin instances to Dagger from a DimensionResolver provider and a
 * CurrentTime provider. The providers are captured at construction, either directly or via create.
 * Each get() resolves both providers and builds the plugin through newInstance. newInstance also
 * lets a caller build the plugin from ready-made dependencies.
 */
package uk.co.quarator.chrysalis.plugin;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.rubik.plugin.ui.DimensionResolver;
import uk.co.quarator.rubik.rubiktime.CurrentTime;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChrysalisContentCardPlugin_Factory implements Factory<ChrysalisContentCardPlugin> {
  public final Provider<DimensionResolver> dimensionResolverProvider;

  public final Provider<CurrentTime> currentTimeProvider;

  public ChrysalisContentCardPlugin_Factory(Provider<DimensionResolver> dimensionResolverProvider,
      Provider<CurrentTime> currentTimeProvider) {
    this.dimensionResolverProvider = dimensionResolverProvider;
    this.currentTimeProvider = currentTimeProvider;
  }

  @Override
  public ChrysalisContentCardPlugin get() {
    // Each call resolves both providers again and returns a new plugin. This class keeps no plugin
    // between calls.
    return newInstance(dimensionResolverProvider.get(), currentTimeProvider.get());
  }

  public static ChrysalisContentCardPlugin_Factory create(
      Provider<DimensionResolver> dimensionResolverProvider,
      Provider<CurrentTime> currentTimeProvider) {
    // Only wraps the providers; nothing is resolved until get() is called.
    return new ChrysalisContentCardPlugin_Factory(dimensionResolverProvider, currentTimeProvider);
  }

  public static ChrysalisContentCardPlugin newInstance(DimensionResolver dimensionResolver,
      CurrentTime currentTime) {
    return new ChrysalisContentCardPlugin(dimensionResolver, currentTime);
  }
}
