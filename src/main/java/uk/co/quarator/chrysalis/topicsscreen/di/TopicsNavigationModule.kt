/*
 * Dagger module that provides the Topics tab's DirectionsMapper under the name "Topics". Injection
 * points that ask for that name get Topics navigation.
 */
package uk.co.quarator.chrysalis.topicsscreen.di

import dagger.Module
import dagger.Provides
import javax.inject.Named
import uk.co.quarator.chrysalis.discovery.di.modules.tabDirections
import uk.co.quarator.chrysalis.navigation.mapper.DirectionsMapper
import uk.co.quarator.chrysalis.topicsscreen.TopicsFragmentDirections.Companion as Directions

@Module
object TopicsNavigationModule {
    /**
     * Passed in the order article, index, web. The article action is wrapped in a lambda that
     * takes the URLs and position; the other two are plain method references.
     */
    @Provides
    @Named("Topics")
    fun providesTopicsDestinationMapper(): DirectionsMapper = tabDirections(
        { urls, position -> Directions.actionTopicsFragmentToArticleActivity(urls, position) },
        Directions::actionTopicsFragmentToIndexActivity,
        Directions::actionTopicsFragmentToWeb
    )
}
