/*
 * Supplies the DirectionsMapper that DeepLinkViewModel uses to turn a resolved link into
 * directions out of the deep link fragment.
 */
package uk.co.quarator.deeplink.di.modules

import dagger.Module
import dagger.Provides
import uk.co.quarator.chrysalis.navigation.mapper.DirectionsMapper
import uk.co.quarator.chrysalis.navigation.mapper.directions
import uk.co.quarator.deeplink.ui.DeepLinkFragmentDirections

/**
 * A deep link always opens its screen as a new activity: articles, topics (index), videos and web
 * pages. Shareable single pages that are not topics are articles, as in the web view navigator.
 */
@Module
object NavigationModule {

    /**
     * Unscoped, so each injection builds a new mapper.
     */
    @Provides
    fun providesDirectionsMapper(): DirectionsMapper = directions {
        // A shareable URL without "type=topic" opens the article screen with a one-item array. A
        // URL that contains "type=topic", or any URL that can't be shared, opens the index screen.
        singleRenderer { url, canShare ->
            if (canShare && !url.contains("type=topic")) {
                DeepLinkFragmentDirections.actionDeeplinkFragmentToArticleActivity(arrayOf(url), isFromDeeplink = true)
            } else {
                DeepLinkFragmentDirections.actionDeeplinkFragmentToIndexActivity(url)
            }
        }
        // The last two arguments are ignored; the URL list and selected index pass straight
        // through.
        multipleRenderer { urls, selected, _, _ ->
            DeepLinkFragmentDirections.actionDeeplinkFragmentToArticleActivity(urls, selected, isFromDeeplink = true)
        }
        swipeRenderer { urls, selected, _, _ ->
            DeepLinkFragmentDirections.actionDeeplinkFragmentToArticleActivity(urls, selected, isFromDeeplink = true)
        }
        video { url -> DeepLinkFragmentDirections.actionDeeplinkFragmentToVideoWallActivity(url) }
        verticalVideo { url, index -> DeepLinkFragmentDirections.actionDeeplinkFragmentToVerticalVideoActivity(url, index) }
        // The lambda receives isExternal first, but the action takes the URL first.
        web { isExternal, url -> DeepLinkFragmentDirections.actionDeeplinkFragmentToWeb(url, isExternal) }
    }
}
