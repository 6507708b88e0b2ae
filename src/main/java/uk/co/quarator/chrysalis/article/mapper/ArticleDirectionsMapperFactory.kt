/*
 * Produces a DirectionsMapper that turns each kind of article link into a navigation action from
 * the article pager. The choice between navigating to a fragment in place and starting a separate
 * activity comes from the injected BottomNavContext. That context is read through getters each
 * time a renderer runs.
 */
package uk.co.quarator.chrysalis.article.mapper

import androidx.navigation.NavDirections
import javax.inject.Inject
import uk.co.quarator.chrysalis.article.ui.pager.ArticlePagerFragmentDirections
import uk.co.quarator.chrysalis.core.bottomnav.BottomNavContext
import uk.co.quarator.chrysalis.core.bottomnav.BottomNavContext.Origin
import uk.co.quarator.chrysalis.navigation.mapper.DirectionsBuilder
import uk.co.quarator.chrysalis.navigation.mapper.DirectionsMapper
import uk.co.quarator.chrysalis.navigation.mapper.directions

class ArticleDirectionsMapperFactory @Inject constructor(
    private val bottomNavContext: BottomNavContext
) {
    private val origin: Origin get() = bottomNavContext.origin
    private val isPersistentBottomNavSupported: Boolean get() = bottomNavContext.isPersistentBottomNavSupportedInContext()

    /**
     * sourceId is captured in the returned mapper and used only by the gallery destination.
     */
    fun create(sourceId: String): DirectionsMapper = directions { buildDirections(sourceId) }

    @Suppress("LongMethod")
    private fun DirectionsBuilder.buildDirections(sourceId: String) {
        // Deeplinks reopen the article pager with a one-element url array. Other links go to the
        // index graph only when persistent bottom nav is supported and the origin is APP_BASED, so
        // a supported context with any other origin still starts the index activity.
        singleRenderer { url, isDeeplink ->
            if (isDeeplink) {
                if (isPersistentBottomNavSupported) {
                    ArticlePagerFragmentDirections.actionArticleFragmentToArticleFragment(arrayOf(url))
                } else {
                    ArticlePagerFragmentDirections.actionArticleFragmentToArticleActivity(arrayOf(url))
                }
            } else {
                if (isPersistentBottomNavSupported && origin == Origin.APP_BASED) {
                    ArticlePagerFragmentDirections.actionArticleFragmentToIndexGraph(url)
                } else {
                    ArticlePagerFragmentDirections.actionArticleFragmentToIndexActivity(url)
                }
            }
        }

        // The fragment action carries the swipe event category and action along with startIndex,
        // while the activity action takes only urls and startIndex, so those event values are
        // dropped there.
        multipleRenderer { urls, startIndex, swipeEventCategory, swipeEventAction ->
            if (isPersistentBottomNavSupported) {
                ArticlePagerFragmentDirections.actionArticleFragmentToArticleFragment(
                    urls,
                    swipeEventCategory,
                    swipeEventAction,
                    startIndex
                )
            } else {
                ArticlePagerFragmentDirections.actionArticleFragmentToArticleActivity(urls, startIndex)
            }
        }

        // Builds the same destinations as multipleRenderer for the same inputs.
        swipeRenderer { urls, startIndex, swipeEventCategory, swipeEventAction ->
            if (isPersistentBottomNavSupported) {
                ArticlePagerFragmentDirections.actionArticleFragmentToArticleFragment(
                    urls,
                    swipeEventCategory,
                    swipeEventAction,
                    startIndex
                )
            } else {
                ArticlePagerFragmentDirections.actionArticleFragmentToArticleActivity(urls, startIndex)
            }
        }

        video { url -> ArticlePagerFragmentDirections.actionArticleFragmentToVideoWallActivity(url) }
        // The lambda receives isLive before url, while the action takes url first.
        web { isLive, url -> ArticlePagerFragmentDirections.actionArticleFragmentToWeb(url, isLive) }
        gallery { image -> ArticlePagerFragmentDirections.actionArticleFragmentToGalleryActivity(sourceId, image) }
    }
}
