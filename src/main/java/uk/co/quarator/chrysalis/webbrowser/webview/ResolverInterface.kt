/*
 * The owner implements these four calls. performResolution suspends, so it can only be called from
 * a coroutine. stripDotAppExtension removes ".app" only when it comes before the end of the
 * string, a "?" or a "#". So "story.app?id=1" becomes "story?id=1", while "story.apple" is left
 * unchanged.
 */
package uk.co.quarator.chrysalis.webbrowser.webview

import uk.co.quarator.chrysalis.core.remoteresolver.domain.ResolveLinkParams
import uk.co.quarator.rubik.content.link.Link

/**
 * What LinkResolvingWebViewClient asks of its owner when a page link is tapped: resolve it, and
 * show the result in the app or in the web view.
 */
interface ResolverInterface {
    suspend fun performResolution(linkParams: ResolveLinkParams): Link
    fun onResolverLookupBegun()
    fun onResolverDirectsToAppNavigation(linkResult: Link)
    fun onResolverDirectsToWebViewNavigation(url: String)
}

/**
 * Pages served to the app carry an ".app" extension; the address to share is the one without it.
 */
fun String.stripDotAppExtension(): String = replace(Regex("\\.app(?=$|[?#])"), "")
