/*
 * The two operations core navigation needs for web views: directions for a resolved link, possibly
 * none, and installing the browser graph into a container.
 */
package uk.co.quarator.chrysalis.core.navigation

import androidx.appcompat.app.AppCompatActivity
import uk.co.quarator.rubik.content.link.Link

/**
 * Navigation of the web view screens, given to the core graph by the app.
 */
interface WebViewNavigator {
    fun resolvedLinkDirections(link: Link, persistBottomNav: Boolean): DirectionsWrapper?

    fun setWebBrowserNavGraph(activity: AppCompatActivity, containerId: Int)
}
