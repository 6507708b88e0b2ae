/*
 * Builds the DirectionsMapper named MyNews, which turns content requests from the My News screen
 * into navigation actions. The persistent bottom-nav check runs once, when the mapper is built,
 * and every renderer lambda captures its result. Each request then picks either in-app graph
 * destinations (article, index, webview) or separate activity and browser destinations. Video
 * always goes to the video wall activity, whatever the flag.
 */
package uk.co.quarator.chrysalis.mynews.di.modules

import androidx.navigation.NavDirections
import dagger.Module
import dagger.Provides
import javax.inject.Named
import uk.co.quarator.chrysalis.core.bottomnav.BottomNavContext
import uk.co.quarator.chrysalis.mynews.ui.MyNewsFragmentDirections
import uk.co.quarator.chrysalis.navigation.mapper.DirectionsBuilder
import uk.co.quarator.chrysalis.navigation.mapper.DirectionsMapper
import uk.co.quarator.chrysalis.navigation.mapper.directions

@Module
object MyNewsNavigationModule {

    @Provides
    @Named("MyNews")
    fun providesDestinationMapper(
        bottomNavContext: BottomNavContext
    ): DirectionsMapper {

        return directions {
            // Inside directions the receiver is the DirectionsBuilder, which is passed on. Making
            // addMyNewsDirections an extension on BottomNavContext lets it call the support check
            // on the injected context.
            bottomNavContext.addMyNewsDirections(this)
        }
    }

    private fun BottomNavContext.addMyNewsDirections(
        directionsBuilder: DirectionsBuilder
    ) {
        // Evaluated once per mapper, not per navigation, so a mapper keeps the value it had when
        // it was provided.
        val persistentBottomNavSupported =
            isPersistentBottomNavSupportedInContext()

        with(directionsBuilder) {

            singleRenderer { contentIdentifier, isArticle ->
                getSingleRendererDirections(
                    persistentBottomNavSupported,
                    contentIdentifier,
                    isArticle
                )
            }

            // The last two lambda arguments are ignored; only the identifiers and start index
            // reach the destination.
            multipleRenderer { contentIdentifiers, startIndex, _, _ ->
                getMultipleRendererDirections(
                    persistentBottomNavSupported,
                    contentIdentifiers,
                    startIndex
                )
            }

            // Uses the same destinations and arguments as multipleRenderer, so swipe and multiple
            // requests navigate identically.
            swipeRenderer { contentIdentifiers, startIndex, _, _ ->
                getSwipeRendererDirections(
                    persistentBottomNavSupported,
                    contentIdentifiers,
                    startIndex
                )
            }

            video { videoUrl ->
                getVideoDirections(videoUrl)
            }

            web { openInBrowser, url ->
                getWebDirections(persistentBottomNavSupported, openInBrowser, url)
            }
        }
    }

    /**
     * A single article is wrapped in a one-element array so it reuses the multi-article
     * destination. For example, identifier "a1" becomes arrayOf("a1"), passed without a start
     * index.
     */
    private fun getSingleRendererDirections(
        persistentBottomNavSupported: Boolean,
        contentIdentifier: String,
        isArticle: Boolean
    ): NavDirections {
        return when {
            isArticle -> {
                if (persistentBottomNavSupported) {
                    MyNewsFragmentDirections.actionMyNewsFragmentToArticleGraph(
                        arrayOf(
                            contentIdentifier
                        )
                    )
                } else {
                    MyNewsFragmentDirections.actionMyNewsFragmentToArticleActivity(
                        arrayOf(
                            contentIdentifier
                        )
                    )
                }
            }
            else -> {
                // Non-article content goes to an index destination with the plain identifier
                // rather than an array.
                if (persistentBottomNavSupported) {
                    MyNewsFragmentDirections.actionMyNewsFragmentToIndexGraph(contentIdentifier)
                } else {
                    MyNewsFragmentDirections.actionMyNewsFragmentToIndexActivity(contentIdentifier)
                }
            }
        }
    }

    private fun getMultipleRendererDirections(
        persistentBottomNavSupported: Boolean,
        contentIdentifiers: Array<String>,
        startIndex: Int
    ): NavDirections {
        return if (persistentBottomNavSupported) {
            MyNewsFragmentDirections.actionMyNewsFragmentToArticleGraph(
                contentIdentifiers,
                startIndex
            )
        } else {
            MyNewsFragmentDirections.actionMyNewsFragmentToArticleActivity(
                contentIdentifiers,
                startIndex
            )
        }
    }

    private fun getSwipeRendererDirections(
        persistentBottomNavSupported: Boolean,
        contentIdentifiers: Array<String>,
        startIndex: Int
    ): NavDirections {
        return if (persistentBottomNavSupported) {
            MyNewsFragmentDirections.actionMyNewsFragmentToArticleGraph(
                contentIdentifiers,
                startIndex
            )
        } else {
            MyNewsFragmentDirections.actionMyNewsFragmentToArticleActivity(
                contentIdentifiers,
                startIndex
            )
        }
    }

    /**
     * openInBrowser reaches only the browser destination. With persistent bottom nav, the webview
     * graph receives the URL alone and the flag is dropped.
     */
    private fun getWebDirections(
        persistentBottomNavSupported: Boolean,
        openInBrowser: Boolean,
        url: String
    ): NavDirections {
        return if (persistentBottomNavSupported) {
            MyNewsFragmentDirections.actionMyNewsFragmentToWebviewGraph(url)
        } else {
            MyNewsFragmentDirections.actionMyNewsFragmentToWebBrowser(
                url,
                openInBrowser
            )
        }
    }

    /**
     * There is no bottom-nav branch, so video navigation is the same in both modes.
     */
    private fun getVideoDirections(videoUrl: String): NavDirections {
        return MyNewsFragmentDirections.actionMyNewsFragmentToVideoWallActivity(
            videoUrl
        )
    }
}
