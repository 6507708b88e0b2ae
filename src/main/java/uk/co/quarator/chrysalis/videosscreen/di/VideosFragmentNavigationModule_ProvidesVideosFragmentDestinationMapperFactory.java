/*
 * Supplies a DirectionsMapper to the dependency graph by delegating to the singleton
 * VideosFragmentNavigationModule. The factory keeps no state, so create always hands back the one
 * shared instance held in InstanceHolder. Both get and the static method go through the same
 * module call and reject a null result.
 */
package uk.co.quarator.chrysalis.videosscreen.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.chrysalis.navigation.mapper.DirectionsMapper;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class VideosFragmentNavigationModule_ProvidesVideosFragmentDestinationMapperFactory implements Factory<DirectionsMapper> {
  @Override
  public DirectionsMapper get() {
    return providesVideosFragmentDestinationMapper();
  }

  public static VideosFragmentNavigationModule_ProvidesVideosFragmentDestinationMapperFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static DirectionsMapper providesVideosFragmentDestinationMapper() {
    // Throws a NullPointerException if the module method returns null, because a provides method
    // must not yield null.
    return Preconditions.checkNotNullFromProvides(VideosFragmentNavigationModule.INSTANCE.providesVideosFragmentDestinationMapper());
  }

  public static final class InstanceHolder {
    public static final VideosFragmentNavigationModule_ProvidesVideosFragmentDestinationMapperFactory INSTANCE = new VideosFragmentNavigationModule_ProvidesVideosFragmentDestinationMapperFactory();

    public static VideosFragmentNavigationModule_ProvidesVideosFragmentDestinationMapperFactory getInstance() {
      return INSTANCE;
    }
  }
}
