/*
 * Provides the tab's DirectionsMapper, named Popular, built by tabDirections from this fragment's
 * article, index and web directions.
 */
package uk.co.quarator.chrysalis.popularsscreen.di

import dagger.Module
import dagger.Provides
import javax.inject.Named
import uk.co.quarator.chrysalis.discovery.di.modules.tabDirections
import uk.co.quarator.chrysalis.navigation.mapper.DirectionsMapper
import uk.co.quarator.chrysalis.popularsscreen.PopularFragmentDirections.Companion as Directions

@Module
object PopularNavigationModule {
    /**
     * Unscoped, so every injection gets a new mapper.
     */
    @Provides
    @Named("Popular")
    fun providesPopularDestinationMapper(): DirectionsMapper = tabDirections(
        { urls, position -> Directions.actionPopularFragmentToArticleActivity(urls, position) },
        Directions::actionPopularFragmentToIndexActivity,
        Directions::actionPopularFragmentToWeb
    )
}
