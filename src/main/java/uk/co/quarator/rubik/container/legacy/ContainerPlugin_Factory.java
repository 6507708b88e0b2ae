package uk.co.quarator.rubik.container.legacy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import java.util.Map;
import uk.co.quarator.rubik.content.Content;
import uk.co.quarator.rubik.plugin.CellPlugin;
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
public final class ContainerPlugin_Factory implements Factory<ContainerPlugin> {
  private final Provider<Map<Class<? extends Content>, Provider<CellPlugin>>> pluginProvidersProvider;
  private final Provider<DimensionResolver> dimensionResolverProvider;

  public ContainerPlugin_Factory(Provider<Map<Class<? extends Content>, Provider<CellPlugin>>> pluginProvidersProvider, Provider<DimensionResolver> dimensionResolverProvider) {
    this.pluginProvidersProvider = pluginProvidersProvider;
    this.dimensionResolverProvider = dimensionResolverProvider;
  }

  @Override
  public ContainerPlugin get() {
    return newInstance(pluginProvidersProvider.get(), dimensionResolverProvider.get());
  }

  public static ContainerPlugin_Factory create(Provider<Map<Class<? extends Content>, Provider<CellPlugin>>> pluginProvidersProvider, Provider<DimensionResolver> dimensionResolverProvider) {
    return new ContainerPlugin_Factory(pluginProvidersProvider, dimensionResolverProvider);
  }

  public static ContainerPlugin newInstance(Map<Class<? extends Content>, Provider<CellPlugin>> pluginProviders, DimensionResolver dimensionResolver) {
    return new ContainerPlugin(pluginProviders, dimensionResolver);
  }
}
