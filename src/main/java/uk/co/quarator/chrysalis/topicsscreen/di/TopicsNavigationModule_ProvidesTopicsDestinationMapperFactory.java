/*
 * Supplies the directions mapper from TopicsNavigationModule as a Dagger Factory, using one shared
 * factory instance kept in InstanceHolder.
 */
package uk.co.quarator.chrysalis.topicsscreen.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.chrysalis.navigation.mapper.DirectionsMapper;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class TopicsNavigationModule_ProvidesTopicsDestinationMapperFactory implements Factory<DirectionsMapper> {
  @Override
  public DirectionsMapper get() {
    return providesTopicsDestinationMapper();
  }

  public static TopicsNavigationModule_ProvidesTopicsDestinationMapperFactory create(
      ) {
    return InstanceHolder.getInstance();
  }

  public static DirectionsMapper providesTopicsDestinationMapper() {
    // checkNotNullFromProvides throws if the module method returns null, so get never yields null.
    return Preconditions.checkNotNullFromProvides(TopicsNavigationModule.INSTANCE.providesTopicsDestinationMapper());
  }

  /**
   * The JVM initializes this holder class on first access, so INSTANCE is created lazily and only
   * once.
   */
  public static final class InstanceHolder {
    public static final TopicsNavigationModule_ProvidesTopicsDestinationMapperFactory INSTANCE = new TopicsNavigationModule_ProvidesTopicsDestinationMapperFactory();

    public static TopicsNavigationModule_ProvidesTopicsDestinationMapperFactory getInstance() {
      return INSTANCE;
    }
  }
}
