/*
 * Supplies the DirectionsMapper from the NavigationModule singleton, both through the Factory
 * interface and through a static method, and rejects a null result.
 */
package uk.co.quarator.deeplink.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.chrysalis.navigation.mapper.DirectionsMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NavigationModule_ProvidesDirectionsMapperFactory implements Factory<DirectionsMapper> {
  @Override
  public DirectionsMapper get() {
    // Each get calls the module again; no mapper is cached here.
    return providesDirectionsMapper();
  }

  public static NavigationModule_ProvidesDirectionsMapperFactory create() {
    // Returns one shared instance held in a nested class, so the factory is built only when the
    // holder class is first used, and every caller gets the same object.
    return InstanceHolder.instance();
  }

  public static DirectionsMapper providesDirectionsMapper() {
    return Preconditions.checkNotNullFromProvides(NavigationModule.INSTANCE.providesDirectionsMapper());
  }

  public static final class InstanceHolder {
    public static final NavigationModule_ProvidesDirectionsMapperFactory INSTANCE = new NavigationModule_ProvidesDirectionsMapperFactory();

    public static NavigationModule_ProvidesDirectionsMapperFactory instance() {
      return INSTANCE;
    }
  }
}
