/*
 * Provides the mapper named TopStories, which DiscoveryViewModel asks for by that name, by reusing
 * the discovery mapper built for PERSISTENT_INDIRECT.
 */
package uk.co.quarator.chrysalis.discovery.di.modules

import dagger.Module
import dagger.Provides
import javax.inject.Named
import uk.co.quarator.chrysalis.core.bottomnav.BottomNavContext
import uk.co.quarator.chrysalis.navigation.mapper.DirectionsMapper

/**
 * The top stories tab of the home without persistent bottom navigation: every destination opens
 * as an activity.
 */
@Module
object TopStoriesNavigationModule {
    @Provides
    @Named("TopStories")
    fun providesTopStoriesDestinationMapper(): DirectionsMapper =
        DiscoveryNavigationModule.providesDiscoveryDestinationMapper(BottomNavContext.PERSISTENT_INDIRECT)
}
