/*
 * Supplies the videos screen's DirectionsMapper to Dagger under the name "Videos", built with the
 * directions builder. registerRenderers hands the builder four function references, so single,
 * multiple, swipe and web requests each resolve to one navigation action from
 * VideosFragmentDirections.
 */
package uk.co.quarator.chrysalis.videosscreen.di

import androidx.navigation.NavDirections
import dagger.Module
import dagger.Provides
import javax.inject.Named
import uk.co.quarator.chrysalis.navigation.mapper.DirectionsBuilder
import uk.co.quarator.chrysalis.navigation.mapper.DirectionsMapper
import uk.co.quarator.chrysalis.navigation.mapper.directions
import uk.co.quarator.chrysalis.videosscreen.VideosFragmentDirections

@Module
object VideosFragmentNavigationModule {

    @Provides
    @Named("Videos")
    fun providesVideosFragmentDestinationMapper(): DirectionsMapper = directions {
        registerRenderers(this)
    }

    private fun registerRenderers(directions: DirectionsBuilder) {
        directions.apply {
            singleRenderer(::singleDirections)
            multipleRenderer(::multipleDirections)
            swipeRenderer(::swipeDirections)
            web(::webDirections)
        }
    }

    /**
     * An article target gets the URL wrapped in a one-element array; otherwise the URL opens the
     * index screen instead.
     */
    fun singleDirections(url: String, showAsArticle: Boolean): NavDirections =
        if (showAsArticle) {
            VideosFragmentDirections.actionVideosFragmentToArticleActivity(arrayOf(url))
        } else {
            VideosFragmentDirections.actionVideosFragmentToIndexActivity(url)
        }

    /**
     * Multiple and swipe requests build the same article action from the URL list and starting
     * position; their swipe event category and action are not used.
     */
    fun multipleDirections(
        urls: Array<String>,
        position: Int,
        swipeEventCategory: String,
        swipeEventAction: String
    ): NavDirections {
        return VideosFragmentDirections.actionVideosFragmentToArticleActivity(urls, position)
    }

    fun swipeDirections(
        urls: Array<String>,
        position: Int,
        swipeEventCategory: String,
        swipeEventAction: String
    ): NavDirections {
        return VideosFragmentDirections.actionVideosFragmentToArticleActivity(urls, position)
    }

    fun webDirections(isClickedLiveContent: Boolean, url: String): NavDirections {
        return VideosFragmentDirections.actionVideosFragmentToWeb(url, isClickedLiveContent)
    }
}
