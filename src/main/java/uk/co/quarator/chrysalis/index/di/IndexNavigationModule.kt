/*
 * Supplies a Dagger binding named "Index" that maps each kind of content opened from the index
 * screen to a navigation action. configureDirections registers one renderer per content kind on
 * the builder. Each renderer delegates to a function here that picks an activity action or an
 * in-graph action, depending on whether the bottom navigation context supports persistent bottom
 * navigation.
 */
package uk.co.quarator.chrysalis.index.di

import dagger.Module
import dagger.Provides
import javax.inject.Named
import uk.co.quarator.chrysalis.core.bottomnav.BottomNavContext
import uk.co.quarator.chrysalis.index.ui.IndexFragmentDirections
import uk.co.quarator.chrysalis.navigation.mapper.DirectionsBuilder
import uk.co.quarator.chrysalis.navigation.mapper.directions

@Module
object IndexNavigationModule {

    @Provides
    @Named("Index")
    fun providesDestinationMapper(
        bottomNavContext: BottomNavContext
    ) = directions {
        configureDirections(this, bottomNavContext)
    }

    private fun configureDirections(
        builder: DirectionsBuilder,
        context: BottomNavContext
    ) {
        // The support flag is read once, at configuration time, and captured by the renderers that
        // use it; the two video renderers ignore it.
        val supportsBottomNav = context.isPersistentBottomNavSupportedInContext()
        builder.singleRenderer { url, isArticle ->
            buildSingleDirections(supportsBottomNav, context, url, isArticle)
        }

        builder.multipleRenderer { urls, position, swipeEventName, swipeEventAction ->
            buildMultipleDirections(supportsBottomNav, urls, position, swipeEventName, swipeEventAction)
        }

        builder.swipeRenderer { urls, position, swipeEventName, swipeEventAction ->
            buildSwipeDirections(supportsBottomNav, urls, position, swipeEventName, swipeEventAction)
        }

        builder.video { url: String -> buildVideoDirections(url) }

        builder.verticalVideo { url, index ->
            buildVerticalVideoDirections(url, index)
        }

        builder.web { canBeLoadedInBrowser, url ->
            buildWebDirections(supportsBottomNav, canBeLoadedInBrowser, url)
        }
    }

    private fun buildSingleDirections(
        supportsBottomNav: Boolean,
        context: BottomNavContext,
        url: String,
        isArticle: Boolean
    ) = if (isArticle) {
        // Articles go to the article graph only when bottom nav is supported and the origin is
        // APP_BASED. Any other origin, even with support, launches ArticleActivity.
        if (!supportsBottomNav || context.origin != BottomNavContext.Origin.APP_BASED) {
            IndexFragmentDirections.actionIndexFragmentToArticleActivity(arrayOf(url))
        } else {
            IndexFragmentDirections.actionIndexFragmentToArticleGraph(arrayOf(url))
        }
    } else {
        // Non-article URLs open another index page, either as a new activity or as a fragment
        // within the current graph.
        if (!supportsBottomNav) {
            IndexFragmentDirections.actionIndexFragmentToIndexActivity(url)
        } else {
            IndexFragmentDirections.actionIndexFragmentToIndexFragment(url)
        }
    }

    /**
     * The swipe event name and action are accepted to match the renderer signature but are not
     * passed on. Position selects the starting article within urls.
     */
    private fun buildMultipleDirections(
        supportsBottomNav: Boolean,
        urls: Array<String>,
        position: Int,
        @Suppress("UNUSED_PARAMETER") swipeEventName: String,
        @Suppress("UNUSED_PARAMETER") swipeEventAction: String
    ) = if (!supportsBottomNav) {
        IndexFragmentDirections.actionIndexFragmentToArticleActivity(urls, position)
    } else {
        IndexFragmentDirections.actionIndexFragmentToArticleGraph(urls, position)
    }

    /**
     * Gives the same mapping as buildMultipleDirections.
     */
    private fun buildSwipeDirections(
        supportsBottomNav: Boolean,
        urls: Array<String>,
        position: Int,
        @Suppress("UNUSED_PARAMETER") swipeEventName: String,
        @Suppress("UNUSED_PARAMETER") swipeEventAction: String
    ) = if (!supportsBottomNav) {
        IndexFragmentDirections.actionIndexFragmentToArticleActivity(urls, position)
    } else {
        IndexFragmentDirections.actionIndexFragmentToArticleGraph(urls, position)
    }

    private fun buildVideoDirections(url: String) =
        IndexFragmentDirections.actionIndexFragmentToVideoWallActivity(url)

    private fun buildVerticalVideoDirections(url: String, index: Int) =
        IndexFragmentDirections.actionIndexFragmentToVerticalVideoActivity(url, index)

    /**
     * The browser action receives allowJs, which comes from the renderer's canBeLoadedInBrowser
     * argument. The webview graph action takes only the URL, so that flag is dropped when bottom
     * nav is supported.
     */
    private fun buildWebDirections(
        supportsBottomNav: Boolean,
        allowJs: Boolean,
        url: String
    ) = if (!supportsBottomNav) {
        IndexFragmentDirections.actionIndexFragmentToWebBrowser(url, allowJs)
    } else {
        IndexFragmentDirections.actionIndexFragmentToWebviewGraph(url)
    }
}
