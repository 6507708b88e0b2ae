/*
 * Builds the "Search" DirectionsMapper, which turns navigation requests from the search screen
 * into NavDirections. provideDirectionMapper starts the directions builder, and
 * configureDirections registers one lambda for each kind of request: single, multiple, swipe,
 * video and web. Each lambda hands its arguments to a private function that picks a
 * SearchFragmentDirections action. For article targets, BottomNavContext decides the action: the
 * article graph when persistent bottom nav is supported in the current context, and the article
 * activity when it is not.
 */
package uk.co.quarator.chrysalis.search.di

import androidx.navigation.NavDirections
import dagger.Module
import dagger.Provides
import javax.inject.Named
import uk.co.quarator.chrysalis.core.bottomnav.BottomNavContext
import uk.co.quarator.chrysalis.navigation.mapper.DirectionsBuilder
import uk.co.quarator.chrysalis.navigation.mapper.DirectionsMapper
import uk.co.quarator.chrysalis.navigation.mapper.directions
import uk.co.quarator.chrysalis.search.ui.SearchFragmentDirections

@Module
object SearchNavigationModule {

    @Provides
    @Named(value = "Search")
    fun provideDirectionMapper(bottomNavContext: BottomNavContext): DirectionsMapper {
            return directions {
                // The builder is the receiver inside the directions block, so passing this lets
                // the private helpers register renderers outside the lambda.
                configureDirections(bottomNavContext, this)
            }
        }

    private fun configureDirections(context: BottomNavContext, builder: DirectionsBuilder) {
        builder.apply {
            // isArticle decides whether the URL goes to an article destination or to the index
            // graph.
            singleRenderer { url, isArticle -> singleDirections(context, url, isArticle) }
            // Multiple and swipe requests resolve to the same pair of actions, and the choice
            // between them is made by the bottom nav check.
            multipleRenderer { urls, index, swipeEventCategory, swipeEventAction ->
                multipleDirections(context, urls, index, swipeEventCategory, swipeEventAction)
            }
            swipeRenderer { urls, index, swipeEventCategory, swipeEventAction ->
                swipeDirections(context, urls, index, swipeEventCategory, swipeEventAction)
            }
            video { url ->
                videoDirections(url)
            }
            web { external, url->
                webDirections(external, url)
            }
        }
    }

    private fun singleDirections(
        context: BottomNavContext,
        url: String,
        isArticle: Boolean
    ): NavDirections {
        // Only article URLs consult the bottom nav context. Any other URL goes to the index graph
        // in every context.
        if (isArticle) {
            return if (context.isPersistentBottomNavSupportedInContext()) {
                // The article destinations take an array of URLs, so a single article is wrapped
                // as a one-element array, for example arrayOf(url).
                SearchFragmentDirections.actionSearchFragmentToArticleGraph(arrayOf(url))
            } else {
                SearchFragmentDirections.actionSearchFragmentToArticleActivity(arrayOf(url))
            }
        }
        return SearchFragmentDirections.actionSearchFragmentToIndexGraph(url)
    }

    private fun multipleDirections(
        context: BottomNavContext,
        urls: Array<String>,
        index: Int,
        swipeEventCategory: String,
        swipeEventAction: String
    ): NavDirections =
        if (context.isPersistentBottomNavSupportedInContext()) {
            // The whole URL list is passed along with index, so the destination receives every URL
            // together with the chosen position.
            SearchFragmentDirections.actionSearchFragmentToArticleGraph(urls, index)
        } else {
            SearchFragmentDirections.actionSearchFragmentToArticleActivity(urls, index)
        }

    private fun swipeDirections(
        context: BottomNavContext,
        urls: Array<String>,
        index: Int,
        swipeEventCategory: String,
        swipeEventAction: String
    ): NavDirections =
        if (context.isPersistentBottomNavSupportedInContext()) {
            SearchFragmentDirections.actionSearchFragmentToArticleGraph(urls, index)
        } else {
            SearchFragmentDirections.actionSearchFragmentToArticleActivity(urls, index)
        }

    /**
     * Video needs no context check and always targets the video wall activity.
     */
    private fun videoDirections(url: String): NavDirections {
        return SearchFragmentDirections
            .actionSearchFragmentToVideoWallActivity(url)
    }

    /**
     * The renderer supplies (external, url), while the generated action takes (url, external), so
     * the arguments are swapped here on purpose.
     */
    private fun webDirections(external: Boolean, url: String): NavDirections =
        SearchFragmentDirections
            .actionSearchFragmentToWebBrowser(url, external)
}
