/*
 * Supplies the DirectionsMapper qualified as "Listen". tabDirections builds it from the Listen
 * fragment's article, index and web actions.
 */
package uk.co.quarator.chrysalis.listenscreen.di.modules

import dagger.Module
import dagger.Provides
import javax.inject.Named
import uk.co.quarator.chrysalis.discovery.di.modules.tabDirections
import uk.co.quarator.chrysalis.listenscreen.ListenFragmentDirections.Companion as Directions
import uk.co.quarator.chrysalis.navigation.mapper.DirectionsMapper

@Module
object ListenNavigationModule {
    @Provides
    @Named("Listen")
    fun providesDiscoveryDestinationMapper(): DirectionsMapper = tabDirections(
        { urls, position -> Directions.actionListenFragmentToArticleActivity(urls, position) },
        Directions::actionListenFragmentToIndexActivity,
        Directions::actionListenFragmentToWeb
    )
}
