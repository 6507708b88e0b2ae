/*
 * Supplies the Named DirectionsMapper for top stories navigation from TopStoriesNavigationModule's
 * provider method, which takes no inputs. The factory therefore holds no state, and create() hands
 * out one shared instance instead of allocating a new one.
 */
package uk.co.quarator.chrysalis.discovery.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.chrysalis.navigation.mapper.DirectionsMapper;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class TopStoriesNavigationModule_ProvidesTopStoriesDestinationMapperFactory implements Factory<DirectionsMapper> {
  @Override
  public DirectionsMapper get() {
    return providesTopStoriesDestinationMapper();
  }

  public static TopStoriesNavigationModule_ProvidesTopStoriesDestinationMapperFactory create() {
    return InstanceHolder.getInstance();
  }

  public static DirectionsMapper providesTopStoriesDestinationMapper() {
    return Preconditions.checkNotNullFromProvides(TopStoriesNavigationModule.INSTANCE.providesTopStoriesDestinationMapper());
  }

  /**
   * The holder class is only initialised when create() first reads it. JVM class initialisation
   * then builds the single shared factory exactly once, even across threads.
   */
  public static final class InstanceHolder {
    public static final TopStoriesNavigationModule_ProvidesTopStoriesDestinationMapperFactory INSTANCE = new TopStoriesNavigationModule_ProvidesTopStoriesDestinationMapperFactory();

    public static TopStoriesNavigationModule_ProvidesTopStoriesDestinationMapperFactory getInstance() {
      return INSTANCE;
    }
  }
}
