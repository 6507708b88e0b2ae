/*
 * Turns content links opened from the in-app web browser into navigation directions, and installs
 * the web browser's navigation graph. resolvedLinkDirections builds a mapper with the directions
 * DSL, fills it through registerRenderers, then maps the link. The result is null when nothing
 * registered matches the link. The persistBottomNav flag chooses between graph actions, which stay
 * inside the bottom-nav host, and activity actions. registerRenderers lives in the companion, so
 * it can be called on any DirectionsBuilder without a navigator instance.
 */
package uk.co.quarator.chrysalis.navigation.destination

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavDirections
import uk.co.quarator.chrysalis.core.navigation.DirectionsWrapper
import uk.co.quarator.chrysalis.core.navigation.WebViewNavigator
import uk.co.quarator.chrysalis.navigation.mapper.DirectionsBuilder
import uk.co.quarator.chrysalis.navigation.mapper.R
import uk.co.quarator.chrysalis.navigation.mapper.directions
import uk.co.quarator.chrysalis.navigation.setNavGraph
import uk.co.quarator.chrysalis.webbrowser.ui.WebBrowserFragmentDirections
import uk.co.quarator.rubik.content.link.Link

class WebViewNavigatorImpl : WebViewNavigator {

    override fun resolvedLinkDirections(link: Link, persistBottomNav: Boolean): DirectionsWrapper? =
        directions {
            // Inside the directions block, this is the DirectionsBuilder receiver, so the
            // registrations land in the builder that map later consults.
            registerRenderers(persistBottomNav, this)
        }.map(link)

    companion object {
        // Registers renderers for the single, multiple, swipe and daily-briefing presentation
        // kinds only. With an ABLDirectionsBuilder, a destination with a gallery, video, vertical
        // video or web presentation therefore leaves its provider null and maps to no directions.
        fun registerRenderers(isFromBottomNavScreen: Boolean, builder: DirectionsBuilder): Unit =
            with(builder) {
                singleRenderer { url, canShare ->
                    singleWebDirections(isFromBottomNavScreen, url, canShare)
                }
                multipleRenderer { pages, selectedPage, swipeEventCategory, swipeEventAction ->
                    multipleArticleDirections(isFromBottomNavScreen, pages, selectedPage, swipeEventCategory, swipeEventAction)
                }
                swipeRenderer { pages, selectedPage, swipeEventCategory, swipeEventAction ->
                    swipeArticleDirections(isFromBottomNavScreen, pages, selectedPage, swipeEventCategory, swipeEventAction)
                }
                dailyBriefing { url -> dailyBriefingDirections(url) }
            }

        // Shareable pages that are not topics open as articles, everything else as an index.
        private fun singleWebDirections(isFromBottomNavScreen: Boolean, url: String, canShare: Boolean): NavDirections =
            if (canShare && !url.contains("type=topic")) {
                // In each branch the flag picks the graph action when the browser sits under the
                // bottom nav, and the activity action otherwise. A single article url is wrapped
                // in a one-element array so it uses the same pages-array argument as the
                // multi-page cases.
                if (isFromBottomNavScreen) {
                    WebBrowserFragmentDirections.actionWebFragmentToArticleGraph(arrayOf(url))
                } else {
                    WebBrowserFragmentDirections.actionWebFragmentToArticleActivity(arrayOf(url))
                }
            } else {
                if (isFromBottomNavScreen) {
                    WebBrowserFragmentDirections.actionWebFragmentToIndexGraph(url)
                } else {
                    WebBrowserFragmentDirections.actionWebFragmentToIndexActivity(url)
                }
            }

        // Only the pages array and the selected index reach the action, for example three urls
        // with selectedPage 1.
        private fun multipleArticleDirections(
            isFromBottomNavScreen: Boolean,
            pages: Array<String>,
            selectedPage: Int,
            @Suppress("UNUSED_PARAMETER") swipeEventCategory: String,
            @Suppress("UNUSED_PARAMETER") swipeEventAction: String
        ): NavDirections =
            if (isFromBottomNavScreen) {
                WebBrowserFragmentDirections.actionWebFragmentToArticleGraph(pages, selectedPage)
            } else {
                WebBrowserFragmentDirections.actionWebFragmentToArticleActivity(pages, selectedPage)
            }

        // Gives the same article actions as the multi-renderer case; the two differ only in how
        // the builder derived pages and index.
        private fun swipeArticleDirections(
            isFromBottomNavScreen: Boolean,
            pages: Array<String>,
            selectedPage: Int,
            @Suppress("UNUSED_PARAMETER") swipeEventCategory: String,
            @Suppress("UNUSED_PARAMETER") swipeEventAction: String
        ): NavDirections =
            if (isFromBottomNavScreen) {
                WebBrowserFragmentDirections.actionWebFragmentToArticleGraph(pages, selectedPage)
            } else {
                WebBrowserFragmentDirections.actionWebFragmentToArticleActivity(pages, selectedPage)
            }

        // Ignores the bottom-nav flag and always uses the activity action.
        private fun dailyBriefingDirections(url: String): NavDirections =
            WebBrowserFragmentDirections.actionWebFragmentToDailyBriefingActivity(url)
    }

    /**
     * Installs webview_graph as the graph of the container view with id containerId in the given
     * activity.
     */
    override fun setWebBrowserNavGraph(activity: AppCompatActivity, containerId: Int) {
        activity.setNavGraph(containerId, R.navigation.webview_graph)
    }
}
