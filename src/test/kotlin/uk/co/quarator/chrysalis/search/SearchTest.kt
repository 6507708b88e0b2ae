/*
 * Runs a search end to end against a local content server. ArticleSearchInteractor sends the query
 * through the search repository, AblRemoteRepository resolves each result's link, and
 * SearchPagingSource turns the results into horizontal promo view models. The fields wire these
 * pieces with real OkHttp networking, and both resolver URLs point at the same server, so every
 * test reads one request log. Tests that need the app's own Dagger graph or navigation run under
 * App; the others use the default test application.
 */
package uk.co.quarator.chrysalis.search

import android.app.Activity
import android.content.Context
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.paging.PagingSource
import androidx.test.core.app.ApplicationProvider
import io.reactivex.Observable
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uk.co.quarator.chrysalis.article.ui.ArticleActivity
import uk.co.quarator.chrysalis.colca.source.okhttp.FetchOptions
import uk.co.quarator.chrysalis.core.bottomnav.BottomNavContext
import uk.co.quarator.chrysalis.core.TestAppInfo
import uk.co.quarator.chrysalis.core.di.modules.RemoteResolverModule
import uk.co.quarator.chrysalis.core.feature.DeepLinkResolverUrlProvider
import uk.co.quarator.chrysalis.core.network.DispatcherProvider
import uk.co.quarator.chrysalis.core.remoteresolver.data.AblRemoteRepository
import uk.co.quarator.chrysalis.core.sharedpreferences.SharedPreferencesRepository
import uk.co.quarator.chrysalis.core.sharedpreferences.mapper.DarkModePreferenceMapper
import uk.co.quarator.chrysalis.core.util.URIEncoder
import uk.co.quarator.chrysalis.search.data.SearchConfig
import uk.co.quarator.chrysalis.search.data.SearchPagingSource
import uk.co.quarator.chrysalis.index.ui.IndexActivity
import uk.co.quarator.chrysalis.search.di.DaggerSearchComponent
import uk.co.quarator.chrysalis.search.di.SearchModule
import uk.co.quarator.chrysalis.search.di.SearchNavigationModule_ProvideDirectionMapperFactory
import uk.co.quarator.chrysalis.search.domain.ArticleSearchInteractor
import uk.co.quarator.chrysalis.search.domain.SearchConfigUseCase
import uk.co.quarator.chrysalis.search.model.NoResultsError
import uk.co.quarator.news.app.App
import uk.co.quarator.rubik.content.presentation.SingleRendererPresentation
import uk.co.quarator.rubik.hierarchicalcollection.horizontalpromo.HierarchicalCollectionHorizontalPromoViewModel
import uk.co.quarator.rubik.rubiktime.CurrentTime
import uk.co.quarator.stubs.contentapi.ContentApiServer

/**
 * A search goes the app's way: the search endpoint (the content API stand-in), then the link
 * resolver for each result, then the promos the results page shows.
 */
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    /**
     * Started when the test instance is built, so each test gets a fresh server whose log holds
     * only its own requests; tearDown shuts it down.
     */
    private val server = ContentApiServer().start()
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val client = OkHttpClient()
    private val resolver = AblRemoteRepository(
        RemoteResolverModule.provideUrlBuilder(),
        RemoteResolverModule.provideNetworkRepository(client, RemoteResolverModule.provideResponseExtractor()),
        SharedPreferencesRepository(context, context.getSharedPreferences("search_test", Context.MODE_PRIVATE), DarkModePreferenceMapper(context), TestAppInfo()),
        object : DeepLinkResolverUrlProvider {
            // Live and team deep links both resolve through the same server endpoint.
            override fun provideLiveDeepLinkResolverUrl() = server.url("/resolve").toString()
            override fun provideTeamDeepLinkResolverUrl() = server.url("/resolve").toString()
        }
    )
    private val searchConfig = object : SearchConfigUseCase {
        // The URL template keeps {search_query} and {start_offset} for the repository to fill in;
        // the budget search below shows them becoming q=budget and start=1.
        override fun fetchSearchConfig() = Observable.just(
            SearchConfig(server.url("/search").toString() + "?q={search_query}&start={start_offset}", FetchOptions.Builder().createFetchOptions(), false)
        )
    }
    private val interactor = ArticleSearchInteractor(
        SearchModule.provideSearchRepository(
            SearchModule.provideNetworkRepository(client, SearchModule.provideExtractor()), false, SearchModule.SearchIsTablet(false), resolver
        ),
        searchConfig,
        URIEncoder.DEFAULT
    )

    @After
    fun tearDown() = server.shutdown()

    /**
     * Loads the first page: a Refresh with a null key, SearchModule.PAGE_SIZE results and no
     * placeholders, blocking until the suspend load returns.
     */
    private fun search(query: String) = runBlocking {
        SearchPagingSource(query, interactor, DispatcherProvider(), CurrentTime.System)
            .load(PagingSource.LoadParams.Refresh(null, SearchModule.PAGE_SIZE, false))
    }

    @Test
    fun `a search returns the matching stories as promos that open their pages`() {
        val page = search("budget") as PagingSource.LoadResult.Page

        val promo = page.data.single() as HierarchicalCollectionHorizontalPromoViewModel
        assertEquals("Parliament passes the new budget", promo.title)
        // The promo's destination is the page URL built by the resolver, with the page path
        // percent-encoded in the query.
        assertEquals(server.url("/fd/abl").toString() + "?page=news%2Fworld-2&type=article", promo.promoLinkEvent.payload.destination.uri)
        // A single result, fewer than a page, leaves no next page to load.
        assertEquals(null, page.nextKey)
        // The first page asks the search endpoint for offset 1, not 0.
        assertTrue(server.takeRequest().path!!.startsWith("/search?q=budget&start=1"))
    }

    @Test
    @Config(application = App::class)
    fun `a tapped result opens its article, or its topic page, as the app's search screen navigates`() {
        val promo = (search("budget") as PagingSource.LoadResult.Page).data.single() as HierarchicalCollectionHorizontalPromoViewModel
        // Only the generated component implementation exposes the bottom nav context provider that
        // the direction mapper needs.
        val component = (context as App).provide() as DaggerSearchComponent.SearchComponentImpl
        val mapper = SearchNavigationModule_ProvideDirectionMapperFactory.provideDirectionMapper(component.bottomNavContextProvider.get() as BottomNavContext)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The search screen's own fragment needs the sign-in client: its destination only records the way here.
        val navController = NavHostController(activity).apply {
            // This stub navigator for fragment destinations lets the graph load and navigate
            // without creating real fragments, while activity destinations still start their
            // activities.
            navigatorProvider.addNavigator("fragment", object : Navigator<NavDestination>() {
                override fun createDestination() = NavDestination("fragment")
            })
            setGraph(R.navigation.search_graph)
        }

        // The direction mapper turns the link into NavDirections; navigating to an activity
        // destination records the start on the activity's shadow.
        navController.navigate(mapper.map(promo.promoLinkEvent.payload)!!.navDirections)

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ArticleActivity::class.java.name, started.component!!.className)
        // The article screen receives its content ids as a string array that holds only the
        // promo's destination URI.
        assertArrayEquals(arrayOf(promo.promoLinkEvent.payload.destination.uri), started.getStringArrayExtra("content_ids"))

        // A link that cannot be shared is a topic (index) page: it opens the topic page.
        val topic = promo.promoLinkEvent.payload.let { it.copy(destination = it.destination.copy(presentation = SingleRendererPresentation(canShare = false))) }
        // The same link, copied with a non-shareable SingleRendererPresentation, maps to the topic
        // destination instead.
        navController.navigate(mapper.map(topic)!!.navDirections)
        val index = shadowOf(activity).nextStartedActivity
        assertEquals(IndexActivity::class.java.name, index.component!!.className)
        // The index screen takes a single content_id string, where the article screen takes an
        // array.
        assertEquals(topic.destination.uri, index.getStringExtra("content_id"))
    }

    @Test
    @Config(application = App::class)
    fun `the app's own remote config default gives the search its endpoint`() {
        // Reads the config from the app's real remote config repository, whose default holds the
        // search URL template.
        val config = SearchModule.provideSearchConfigUseCase((context as App).coreComponent.getRemoteConfigRepository(), context)
            .fetchSearchConfig().blockingFirst()

        assertEquals("https://content.news-app.invalid/search?q={search_query}&start={start_offset}", config.url)
    }

    @Test
    fun `a search with no match reports no results`() {
        val result = search("no such words") as PagingSource.LoadResult.Error

        // An empty result set comes back as a LoadResult.Error carrying the NoResultsError object,
        // not as an empty page.
        assertEquals(NoResultsError, result.throwable)
    }

    @Test
    fun `a full page of results goes on to the next page although one result is left out`() {
        // All five stories hold the words; the last one's page cannot be resolved, so it is not shown.
        val page = runBlocking {
            // A page size of 5 matches the five stories that hold the words, so the page counts as
            // full.
            SearchPagingSource("Summary of story", interactor, DispatcherProvider(), CurrentTime.System)
                .load(PagingSource.LoadParams.Refresh(null, 5, false))
        } as PagingSource.LoadResult.Page

        // Four of the five results remain; the fifth is dropped because its link cannot be
        // resolved.
        assertEquals(4, page.data.size)
        // The next key follows from the requested offset and page size, not from the count shown:
        // start 1 plus page size 5 gives 6.
        assertEquals(6, page.nextKey)
    }
}
