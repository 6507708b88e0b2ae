/*
 * Builds the DirectionsMapper for the My News screen, picking a MyNewsFragmentDirections action
 * for single articles or indexes, article lists, videos and web links. Each branch asks
 * BottomNavContext whether persistent bottom nav is supported, using the graph action when it is
 * and the activity action when it is not.
 */
package uk.co.quarator.chrysalis.mynews.mapper

import androidx.navigation.NavDirections
import javax.inject.Inject
import uk.co.quarator.chrysalis.core.bottomnav.BottomNavContext
import uk.co.quarator.chrysalis.mynews.ui.MyNewsFragmentDirections
import uk.co.quarator.chrysalis.navigation.mapper.DirectionsMapper
import uk.co.quarator.chrysalis.navigation.mapper.directions

class MyNewsDirectionsMapperFactory @Inject constructor(
    private val bottomNavContext: BottomNavContext
) {
    fun create(): DirectionsMapper = directions {
        // For example, shouldBuildArticleScreen false with persistent nav supported sends url to
        // actionMyNewsFragmentToIndexGraph. When it is true, url is wrapped in a one-element array
        // for the article actions.
        singleRenderer { url, shouldBuildArticleScreen ->
            if (shouldBuildArticleScreen) {
                if (isPersistentBottomNavSupported()) {
                    MyNewsFragmentDirections.actionMyNewsFragmentToArticleGraph(arrayOf(url))
                } else {
                    MyNewsFragmentDirections.actionMyNewsFragmentToArticleActivity(arrayOf(url))
                }
            } else {
                if (isPersistentBottomNavSupported()) {
                    MyNewsFragmentDirections.actionMyNewsFragmentToIndexGraph(url)
                } else {
                    MyNewsFragmentDirections.actionMyNewsFragmentToIndexActivity(url)
                }
            }
        }
        // startingUrlIndex is passed through so the article screen opens at that position in urls.
        multipleRenderer { urls, startingUrlIndex, swipeEventCategory, swipeEventAction ->
            if (isPersistentBottomNavSupported()) {
                MyNewsFragmentDirections.actionMyNewsFragmentToArticleGraph(urls, startingUrlIndex)
            } else {
                MyNewsFragmentDirections.actionMyNewsFragmentToArticleActivity(urls, startingUrlIndex)
            }
        }
        video { url -> MyNewsFragmentDirections.actionMyNewsFragmentToVideoWallActivity(url) }
        // The lambda receives inBrowser first, but the action takes url first.
        web { inBrowser, url -> MyNewsFragmentDirections.actionMyNewsFragmentToWebBrowser(url, inBrowser) }
    }

    /**
     * Queried on every navigation rather than cached.
     */
    private fun isPersistentBottomNavSupported() =
        bottomNavContext.isPersistentBottomNavSupportedInContext()
}
