/*
 * Builds the DirectionsMapper named Discovery, which turns feed navigation requests (single item,
 * multiple or swipeable articles, videos, web pages and the daily briefing) into NavDirections
 * that start from DiscoveryFragment. configureDirections registers one lambda per request kind
 * through the directions DSL. Four of the seven lambdas choose between an in-graph destination and
 * a separate activity, depending on whether the bound BottomNavContext supports a persistent
 * bottom nav. That flag is read once when the mapper is provided, so every mapping from that
 * mapper makes the same choice.
 */
package uk.co.quarator.chrysalis.discovery.di.modules

import androidx.navigation.NavDirections
import dagger.Module
import dagger.Provides
import javax.inject.Named
import uk.co.quarator.chrysalis.core.bottomnav.BottomNavContext
import uk.co.quarator.chrysalis.discovery.ui.DiscoveryFragmentDirections
import uk.co.quarator.chrysalis.navigation.mapper.DirectionsBuilder
import uk.co.quarator.chrysalis.navigation.mapper.DirectionsMapper
import uk.co.quarator.chrysalis.navigation.mapper.directions

@Module
object DiscoveryNavigationModule {

    /**
     * The method is unscoped, so each injection gets a new mapper built from the current
     * BottomNavContext.
     */
    @Provides
    @Named("Discovery")
    fun providesDiscoveryDestinationMapper(
        bottomNavContext: BottomNavContext
    ): DirectionsMapper = directions { configureDirections(bottomNavContext, this) }

    /**
     * Chooses one of four destinations: articles get a one-element URL array and anything else
     * goes to the index by URL. For example, isArticle true with persistent nav false yields the
     * article activity.
     */
    private fun singleDirections(
        persistentBottomNavSupportedInContext: Boolean,
        url: String,
        isArticle: Boolean
    ) =
        if (isArticle) {
            if (persistentBottomNavSupportedInContext) {
                DiscoveryFragmentDirections.actionDiscoveryFragmentToArticleGraph(arrayOf(url))
            } else {
                DiscoveryFragmentDirections.actionDiscoveryFragmentToArticleActivity(arrayOf(url))
            }
        } else {
            if (persistentBottomNavSupportedInContext) {
                DiscoveryFragmentDirections.actionDiscoveryFragmentToIndexGraph(url)
            } else {
                DiscoveryFragmentDirections.actionDiscoveryFragmentToIndexActivity(url)
            }
        }

    /**
     * Uses the same routing as swipeDirections; the activity route drops the swipe event name and
     * action and passes only the URLs and the start position.
     */
    private fun multipleDirections(
        persistentBottomNavSupportedInContext: Boolean,
        urls: Array<String>,
        position: Int,
        swipeEventName: String,
        swipeEventAction: String
    ) =
        if (persistentBottomNavSupportedInContext) {
            DiscoveryFragmentDirections.actionDiscoveryFragmentToArticleGraph(
                urls,
                position,
                swipeEventName,
                swipeEventAction
            )
        } else {
            DiscoveryFragmentDirections.actionDiscoveryFragmentToArticleActivity(urls, position)
        }

    /**
     * The webview graph is used only when persistent nav is supported and the link need not open
     * in a browser. Otherwise the web action carries showInBrowser, so persistent true with
     * showInBrowser true still goes to the web action.
     */
    private fun webDirections(
        persistentBottomNavSupportedInContext: Boolean,
        showInBrowser: Boolean,
        url: String
    ) =
        if (persistentBottomNavSupportedInContext && !showInBrowser) {
            DiscoveryFragmentDirections.actionDiscoveryFragmentToWebviewGraph(url)
        } else {
            DiscoveryFragmentDirections.actionDiscoveryFragmentToWeb(url, showInBrowser)
        }

    private fun swipeDirections(
        persistentBottomNavSupportedInContext: Boolean,
        urls: Array<String>,
        position: Int,
        swipeEventName: String,
        swipeEventAction: String
    ) =
        if (persistentBottomNavSupportedInContext) {
            DiscoveryFragmentDirections.actionDiscoveryFragmentToArticleGraph(
                urls,
                position,
                swipeEventName,
                swipeEventAction
            )
        } else {
            DiscoveryFragmentDirections.actionDiscoveryFragmentToArticleActivity(urls, position)
        }

    /**
     * Video wall, vertical video and daily briefing always go to activities, whatever the bottom
     * nav context.
     */
    private fun videoWallDirections(url: String) =
        DiscoveryFragmentDirections.actionDiscoveryFragmentToVideoWallActivity(url)

    private fun verticalVideoDirections(url: String, position: Int) =
        DiscoveryFragmentDirections.actionDiscoveryFragmentToVerticalVideoActivity(
            url,
            position
        )

    private fun dailyBriefingDirections(url: String): NavDirections =
        DiscoveryFragmentDirections.actionDiscoveryFragmentToDailyBriefingActivity(url)

    private fun configureDirections(
        bottomNavContext: BottomNavContext,
        directions: DirectionsBuilder
    ) {
        // The lambdas below capture this value, so the context is queried once per mapper rather
        // than once per navigation.
        val persistentBottomNavSupportedInContext = bottomNavContext.isPersistentBottomNavSupportedInContext()

        directions.apply {
            singleRenderer { url, isArticle -> singleDirections(persistentBottomNavSupportedInContext, url, isArticle) }
            multipleRenderer { urls, position, swipeEventName, swipeEventAction ->
                multipleDirections(
                    persistentBottomNavSupportedInContext,
                    urls,
                    position,
                    swipeEventName,
                    swipeEventAction
                )
            }
            swipeRenderer { urls, position, swipeEventName, swipeEventAction ->
                swipeDirections(
                    persistentBottomNavSupportedInContext,
                    urls,
                    position,
                    swipeEventName,
                    swipeEventAction
                )
            }
            video { url -> videoWallDirections(url) }
            verticalVideo { url, position -> verticalVideoDirections(url, position) }
            // The lambda receives showInBrowser before url, while webDirections takes url last.
            web { showInBrowser, url -> webDirections(persistentBottomNavSupportedInContext, showInBrowser, url) }
            dailyBriefing { url -> dailyBriefingDirections(url) }
        }
    }
}
