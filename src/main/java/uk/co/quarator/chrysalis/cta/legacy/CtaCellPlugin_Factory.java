/*
 * Dagger factory for CtaCellPlugin: since no scope is given, each get() reads a DimensionResolver
 * from the provider and builds a new plugin with it.
 */
package uk.co.quarator.chrysalis.cta.legacy;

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
public final class CtaCellPlugin_Factory implements Factory<CtaCellPlugin> {
  // Held as a Provider, so the resolver is fetched only when a plugin is built.
  private final Provider<DimensionResolver> dimensionResolverProvider;

  public CtaCellPlugin_Factory(Provider<DimensionResolver> dimensionResolverProvider) {
    this.dimensionResolverProvider = dimensionResolverProvider;
  }

  @Override
  public CtaCellPlugin get() {
    return newInstance(dimensionResolverProvider.get());
  }

  public static CtaCellPlugin_Factory create(Provider<DimensionResolver> dimensionResolverProvider) {
    return new CtaCellPlugin_Factory(dimensionResolverProvider);
  }

  // Builds the plugin directly from a resolver the caller already has.
  public static CtaCellPlugin newInstance(DimensionResolver dimensionResolver) {
    return new CtaCellPlugin(dimensionResolver);
  }
}
