/*
 * Supplies the popular-screen DirectionsMapper to Dagger by delegating to one shared
 * PopularNavigationModule instance. The factory keeps no state, so create returns the single
 * instance held in InstanceHolder. Both get and the static method return the module's mapper after
 * a non-null check.
 */
package uk.co.quarator.chrysalis.popularsscreen.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.chrysalis.navigation.mapper.DirectionsMapper;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class PopularNavigationModule_ProvidesPopularDestinationMapperFactory implements Factory<DirectionsMapper> {
  @Override
  public DirectionsMapper get() {
    return providesPopularDestinationMapper();
  }

  public static PopularNavigationModule_ProvidesPopularDestinationMapperFactory create() {
    return InstanceHolder.getInstance();
  }

  public static DirectionsMapper providesPopularDestinationMapper() {
    // Throws NullPointerException if the module returns null, so no null mapper ever reaches an
    // injection site.
    return Preconditions.checkNotNullFromProvides(PopularNavigationModule.INSTANCE.providesPopularDestinationMapper());
  }

  public static final class InstanceHolder {
    public static final PopularNavigationModule_ProvidesPopularDestinationMapperFactory INSTANCE = new PopularNavigationModule_ProvidesPopularDestinationMapperFactory();

    public static PopularNavigationModule_ProvidesPopularDestinationMapperFactory getInstance() {
      return INSTANCE;
    }
  }
}
