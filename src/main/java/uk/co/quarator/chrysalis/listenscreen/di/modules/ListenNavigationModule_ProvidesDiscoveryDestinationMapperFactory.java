/*
 * Supplies the DirectionsMapper created by ListenNavigationModule.INSTANCE, wrapped as a Dagger
 * Factory whose single instance lives in InstanceHolder. Both get and the static
 * providesDiscoveryDestinationMapper call the module method on every invocation, so the factory
 * caches nothing itself. checkNotNullFromProvides turns a null from the module into an exception
 * instead of handing null to the graph.
 */
package uk.co.quarator.chrysalis.listenscreen.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.chrysalis.navigation.mapper.DirectionsMapper;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ListenNavigationModule_ProvidesDiscoveryDestinationMapperFactory implements Factory<DirectionsMapper> {
  @Override
  public DirectionsMapper get() {
    return providesDiscoveryDestinationMapper();
  }

  public static ListenNavigationModule_ProvidesDiscoveryDestinationMapperFactory create() {
    return InstanceHolder.getInstance();
  }

  public static DirectionsMapper providesDiscoveryDestinationMapper() {
    return Preconditions.checkNotNullFromProvides(ListenNavigationModule.INSTANCE.providesDiscoveryDestinationMapper());
  }

  /**
   * The JVM creates INSTANCE when this holder class is first loaded, which happens on the first
   * call to create, so all callers share one factory object.
   */
  public static final class InstanceHolder {
    public static final ListenNavigationModule_ProvidesDiscoveryDestinationMapperFactory INSTANCE = new ListenNavigationModule_ProvidesDiscoveryDestinationMapperFactory();

    public static ListenNavigationModule_ProvidesDiscoveryDestinationMapperFactory getInstance() {
      return INSTANCE;
    }
  }
}
