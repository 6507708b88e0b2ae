/*
 * Builds a DirectionsMapper from three destination factories, so each tab supplies only its own
 * navigation actions.
 */
package uk.co.quarator.chrysalis.discovery.di.modules

import androidx.navigation.NavDirections
import uk.co.quarator.chrysalis.navigation.mapper.DirectionsMapper
import uk.co.quarator.chrysalis.navigation.mapper.directions

/**
 * The mapper of a home tab (Listen, Popular, Topics): articles, single or several, open in the
 * article activity, other single links in the index activity, web links in the browser.
 */
fun tabDirections(
    toArticle: (urls: Array<String>, position: Int) -> NavDirections,
    toIndex: (url: String) -> NavDirections,
    toWeb: (url: String, isExternal: Boolean) -> NavDirections
): DirectionsMapper = directions {
    // A single article opens as a one-item list at position 0; a single link that is not an
    // article goes to the index.
    singleRenderer { url, isArticle -> if (isArticle) toArticle(arrayOf(url), 0) else toIndex(url) }
    multipleRenderer { urls, position, _, _ -> toArticle(urls, position) }
    swipeRenderer { urls, position, _, _ -> toArticle(urls, position) }
    // Swaps the argument order to match toWeb.
    web { isExternal, url -> toWeb(url, isExternal) }
}
