/*
 * Drives EditMyTopicsViewModel and checks what the Following list, suggestions, search and error
 * views show. The view model uses a real UAS follows client backed by a local HTTP server, and its
 * follows come from a queue of fetch results. The followingTab helper wires a FollowingView the
 * way its fragment would: taps and drags become follow-state actions on the view model, and every
 * Loaded follows state redraws the list. Each test queues one result per
 * fetchFollowsAndSuggestions call, acts through views or the view model, then checks data states,
 * row texts and, for saves, the JSON body the server received. The client runs on
 * Dispatchers.Unconfined with same-thread workers, and the tests rely on results being in place
 * when calls return.
 */
package uk.co.quarator.android.editmytopics

import android.app.Activity
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.Dispatchers
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uk.co.quarator.android.dataprovider.DataException
import uk.co.quarator.android.dataprovider.FailedAuthTokenException
import uk.co.quarator.android.dataprovider.FailedNetworkConnectionException
import uk.co.quarator.android.dataprovider.JSONDataIsNullException
import uk.co.quarator.android.editmytopics.adapters.FollowTopicsAdapter
import uk.co.quarator.android.editmytopics.adapters.SearchAdapter
import uk.co.quarator.android.editmytopics.databinding.FragmentFollowingBinding
import uk.co.quarator.android.editmytopics.followingtab.FollowingView
import uk.co.quarator.android.editmytopics.follows.CombineDataSourceService
import uk.co.quarator.android.editmytopics.follows.FollowState.FOLLOWED
import uk.co.quarator.android.editmytopics.follows.FollowState.UNFOLLOWED
import uk.co.quarator.android.editmytopics.follows.FollowableTopicsProvider
import uk.co.quarator.android.editmytopics.follows.FollowedItems
import uk.co.quarator.android.editmytopics.follows.FollowingTopicAction
import uk.co.quarator.android.editmytopics.follows.FollowingTopicData
import uk.co.quarator.android.editmytopics.follows.FollowsStateManager
import uk.co.quarator.android.editmytopics.follows.SearchAction
import uk.co.quarator.android.editmytopics.follows.SearchTopicData
import uk.co.quarator.android.editmytopics.follows.SuggestedTopicAction
import uk.co.quarator.android.editmytopics.follows.SuggestedTopicData
import uk.co.quarator.android.editmytopics.follows.SuggestionRelevancy
import uk.co.quarator.android.editmytopics.search.SearchProvider
import uk.co.quarator.android.editmytopics.tabs.EditMyTopicsPagerFragmentFactorySet
import uk.co.quarator.android.editmytopics.tabs.EditMyTopicsPagerFragmentProvider
import uk.co.quarator.android.editmytopics.uas.FollowToUASFollowMapper
import uk.co.quarator.android.editmytopics.uas.UASServiceImpl
import uk.co.quarator.android.errorscreen.ErrorView
import uk.co.quarator.httpclient.bbchttpclient.okclient.OkHttpClientBuilder
import uk.co.quarator.httpclient.threading.Worker
import uk.co.quarator.uas.UASClient
import uk.co.quarator.uas.filters.UASDomainFilter
import unnamed.ErrorMessage
import unnamed.ErrorType

@RunWith(RobolectricTestRunner::class)
class EditMyTopicsTest {

    /**
     * Science appears both as followed and as a suggestion, so tests can check a suggestion the
     * user already follows; Sport is the only unfollowed suggestion.
     */
    private val science = FollowingTopicData("urn:science", "Science", "From the lab", FOLLOWED)
    private val politics = FollowingTopicData("urn:politics", "Politics", null, FOLLOWED)
    private val suggestedScience = SuggestedTopicData("urn:science", "Science", null, FOLLOWED)
    private val suggestedSport = SuggestedTopicData("urn:sport", "Sport", null, UNFOLLOWED)

    /**
     * Receives save requests; each test that saves enqueues the response that save should get.
     */
    private val server = MockWebServer()
    /**
     * Runs every request and response inline on the calling thread, so tests can assert straight
     * after saveFollows.
     */
    private val sameThread = Worker { it.run() }
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    /**
     * A real UAS client pointed at the local server under /my/, so saves go out as HTTP requests
     * whose bodies the tests read back.
     */
    private val followsManager = UASClient(
        server.url("/my/").toString(), "key-1",
        OkHttpClientBuilder(context).withRequestWorker(sameThread).withResponseWorker(sameThread).build()
    ).createFollowsManager(Dispatchers.Unconfined, UASDomainFilter.ResourceDomain.NEWS)

    /** What the follows service answers, one entry per fetch. */
    private val fetches = ArrayDeque<Result<FollowedItems>>()
    /**
     * Counts fetches, so the retry test can prove the retry button fetched again.
     */
    private var fetchCount = 0
    private val searchQueries = mutableListOf<String>()

    private val viewModel = EditMyTopicsViewModel(
        followProvider = object : FollowableTopicsProvider {
            // Takes the next queued result. Fetching with an empty queue throws
            // NoSuchElementException, so each test must queue one result per fetch.
            override suspend fun fetchFollowableTopics() = fetches.removeFirst().also { fetchCount++ }
        },
        uasService = UASServiceImpl(followsManager, FollowToUASFollowMapper()),
        followsStateManager = FollowsStateManager(),
        searchProvider = object : SearchProvider {
            override suspend fun fetchSearchResults(searchQuery: String): Result<List<SearchTopicData>> {
                searchQueries += searchQuery
                // The query "broken" fails with JSONDataIsNullException to exercise the
                // failed-search path; any other query returns the same two matches, Science and
                // Science fiction.
                return if (searchQuery == "broken") Result.failure(JSONDataIsNullException)
                else Result.success(listOf(SearchTopicData("urn:science", "Science", null, UNFOLLOWED),
                    SearchTopicData("urn:scifi", "Science fiction", "Books and film", UNFOLLOWED)))
            }
        },
        combineDataSourceService = CombineDataSourceService(),
        viewPagerFragmentProvider = object : EditMyTopicsPagerFragmentProvider {
            // No fragment factories are needed, since the tests never build the pager.
            override fun getFragmentFactorySet(tabOrder: List<EditMyTopicsViewModel.Tab>) =
                EditMyTopicsPagerFragmentFactorySet(emptyList())
        },
        resources = context.resources
    )

    /**
     * A plain Activity hosts whatever view a test puts on screen.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @After
    fun tearDown() = server.shutdown()

    /** The Following tab as its fragment joins it: the list follows the view model's follows state. */
    private fun followingTab(): Pair<FollowingView, RecyclerView> {
        val binding = FragmentFollowingBinding.inflate(LayoutInflater.from(activity))
        activity.setContentView(binding.root)
        val followingView = FollowingView(binding)
        followingView.setupFollowTopicsRecyclerView()
        // A tap flips the row's state: a followed topic is unfollowed, any other is followed.
        followingView.followUnfollowEvent = { topic ->
            val action = if (topic.followState == FOLLOWED) FollowingTopicAction.UnfollowAction(topic)
            else FollowingTopicAction.FollowAction(topic)
            viewModel.updateFollowState(action)
        }
        // A drag reports the whole reordered list plus the moved topic, passed on as one
        // ReorderAction.
        followingView.followItemDragListener = {
            viewModel.updateFollowState(FollowingTopicAction.ReorderAction(it.updatedFollowingTopicList, it.reorderedTopic))
        }
        // Only Loaded states redraw the list; other states leave it as it was.
        viewModel.followsDataStateChangeListener.addListener { state ->
            if (state is FollowsDataState.Loaded) followingView.updateFollowTopicsRecyclerView(state.followingTopics, state.entryPoint)
        }
        return followingView to binding.followingRecyclerView
    }

    private fun RecyclerView.rowTexts(id: Int): List<String> {
        // Idling the main looper lets pending adapter updates and layout run, so childCount and
        // the row views reflect the latest data.
        shadowOf(Looper.getMainLooper()).idle()
        // Hidden text views count as empty strings, so a row without a hint keeps its place;
        // Science and Politics give "From the lab" and "".
        return (0 until childCount).map { getChildAt(it).findViewById<TextView>(id) }
            .map { if (it.visibility == View.VISIBLE) it.text.toString() else "" }
    }

    /**
     * Casts to Loaded, so calling it in any other state fails the test with ClassCastException.
     */
    private fun loaded() = (viewModel.followsDataState as FollowsDataState.Loaded).followingTopics

    @Test
    fun `followed topics from the follows service show in the Following list`() {
        val (_, list) = followingTab()
        fetches += Result.success(FollowedItems(listOf(science, politics), listOf(suggestedScience, suggestedSport)))

        viewModel.fetchFollowsAndSuggestions()

        assertEquals(listOf("Science", "Politics"), list.rowTexts(R.id.edit_my_topic_title_text))
        assertEquals(listOf("From the lab", ""), list.rowTexts(R.id.edit_my_topics_hint))
        // A suggestion the user already follows is marked irrelevant, the others stay relevant.
        val suggestions = (viewModel.suggestionsDataState as SuggestionsDataState.Loaded).suggestedTopics
        assertEquals(listOf(SuggestionRelevancy.IRRELEVANT, SuggestionRelevancy.RELEVANT), suggestions.map { it.relevancy })
        // A fetch alone leaves the follows unchanged, so nothing counts as updated.
        assertFalse(viewModel.haveFollowsUpdated())
    }

    @Test
    fun `unfollow and reorder in the Following list are saved with their positions`() {
        val (_, list) = followingTab()
        fetches += Result.success(FollowedItems(listOf(science, politics)))
        viewModel.fetchFollowsAndSuggestions()
        val saveStates = mutableListOf<SaveState>()
        viewModel.saveStateChangeListener = { saveStates += it }
        // Lays out the rows first, because the click below needs a row view to exist.
        list.rowTexts(R.id.edit_my_topic_title_text)

        // Clicking row 0 (Science) unfollows it; moving row 1 to row 0 then puts Politics first.
        list.getChildAt(0).findViewById<View>(R.id.follow_item_container).performClick()
        (list.adapter as FollowTopicsAdapter).onItemMoved(1, 0)

        // The unfollowed topic stays in the list marked UNFOLLOWED rather than being removed.
        assertEquals(listOf(politics, science.copy(followState = UNFOLLOWED)), loaded())
        assertEquals(listOf("Politics", "Science"), list.rowTexts(R.id.edit_my_topic_title_text))
        server.enqueue(MockResponse().setResponseCode(202))
        viewModel.saveFollows()

        assertEquals(listOf(SaveState.Saving, SaveState.Saved), saveStates)
        // The body lists every topic with its new position as a string: Politics at 0 followed,
        // Science at 1 unfollowed.
        assertEquals(
            """[{"resourceDomain":"news","resourceType":"topic","resourceId":"urn:politics","metaData":{"position":"0"},"actionContext":null,"action":"followed"},""" +
                """{"resourceDomain":"news","resourceType":"topic","resourceId":"urn:science","metaData":{"position":"1"},"actionContext":null,"action":"unfollowed"}]""",
            server.takeRequest().body.readUtf8()
        )
    }

    @Test
    fun `a failed save is reported and nothing is sent while the follows are unchanged`() {
        fetches += Result.success(FollowedItems(listOf(science, politics)))
        viewModel.fetchFollowsAndSuggestions()
        val saveStates = mutableListOf<SaveState>()
        viewModel.saveStateChangeListener = { saveStates += it }

        // Nothing has changed since the fetch, so this save sends no request and reports no state;
        // the state list later holds only the second save's states.
        viewModel.saveFollows()
        assertEquals(0, server.requestCount)

        viewModel.updateFollowState(FollowingTopicAction.UnfollowAction(politics))
        // A 500 response gives Failed after Saving, and the follows still count as updated, so the
        // change can be saved again.
        server.enqueue(MockResponse().setResponseCode(500))
        viewModel.saveFollows()

        assertEquals(listOf(SaveState.Saving, SaveState.Failed), saveStates)
        assertTrue(viewModel.haveFollowsUpdated())
    }

    @Test
    fun `following a suggestion moves it to the top of Following, unfollowing makes it relevant again`() {
        val (_, list) = followingTab()
        fetches += Result.success(FollowedItems(listOf(science, politics), listOf(suggestedScience, suggestedSport)))
        viewModel.fetchFollowsAndSuggestions()
        // Registers the listeners that carry Following changes into suggestions and search; the
        // checks on suggestion states below depend on them.
        viewModel.setUpSuggestionsAndSearchFollowStateListeners()

        // Following the Sport suggestion puts Sport first in Following, so both suggestions are
        // now FOLLOWED.
        viewModel.updateFollowState(SuggestedTopicAction.FollowAction(suggestedSport))

        assertEquals(listOf("Sport", "Science", "Politics"), list.rowTexts(R.id.edit_my_topic_title_text))
        assertEquals(FOLLOWED, loaded().first().followState)
        fun suggestions() = (viewModel.suggestionsDataState as SuggestionsDataState.Loaded).suggestedTopics
        assertEquals(listOf(FOLLOWED, FOLLOWED), suggestions().map { it.followState })

        // Unfollowing Science from Following turns its suggestion back to UNFOLLOWED and RELEVANT.
        viewModel.updateFollowState(FollowingTopicAction.UnfollowAction(science))

        assertEquals(suggestedScience.copy(followState = UNFOLLOWED, relevancy = SuggestionRelevancy.RELEVANT), suggestions().first())
    }

    @Test
    fun `a search lists matching topics with the follow state of Following`() {
        fetches += Result.success(FollowedItems(listOf(science, politics)))
        viewModel.fetchFollowsAndSuggestions()
        viewModel.setUpSuggestionsAndSearchFollowStateListeners()
        // The search list is built by hand as a plain RecyclerView with a linear layout manager;
        // no search fragment is involved.
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        activity.setContentView(list)
        val adapter = SearchAdapter { topic -> viewModel.updateFollowState(
            if (topic.followState == FOLLOWED) SearchAction.UnFollowAction(topic)
            else SearchAction.FollowAction(topic)) }
        list.adapter = adapter
        // Only Loaded search states are passed to the adapter.
        viewModel.searchDataStateChangeListener = { (it as? SearchDataState.Loaded)?.let { adapter.updateSearchRecyclerView(it.topics) } }

        viewModel.fetchSearchResults("scien")

        assertEquals(listOf("Science", "Science fiction"), list.rowTexts(R.id.search_topic_title_text))
        // Science shows as FOLLOWED although search returned it as UNFOLLOWED, because its state
        // is taken from Following.
        assertEquals(listOf(FOLLOWED, UNFOLLOWED), (viewModel.searchDataState as SearchDataState.Loaded).topics.map { it.followState })

        // Tapping the second row follows Science fiction, which the test expects at the head of
        // Following, ahead of Science and Politics.
        list.getChildAt(1).findViewById<View>(R.id.search_item_container).performClick()

        assertEquals(listOf("urn:scifi", "urn:science", "urn:politics"), loaded().map { it.resourceId })
        assertEquals(FOLLOWED, viewModel.getSearchResultAtPosition(1)?.followState)
    }

    @Test
    fun `a blank search asks nothing and a failed search keeps its query`() {
        // A query of only spaces is not sent: the state stays Ready, and searchQueries ends up
        // holding only "broken".
        viewModel.fetchSearchResults("  ")
        assertEquals(SearchDataState.Ready, viewModel.searchDataState)

        viewModel.fetchSearchResults("broken")

        // The failed state carries the GENERIC error type together with the query that failed.
        val failed = viewModel.searchDataState as SearchDataState.Failed
        assertEquals(ErrorType.GENERIC to "broken", failed.errorType to failed.searchQuery)
        assertEquals(listOf("broken"), searchQueries)
    }

    @Test
    fun `each error type shows its title, subtitle and button`() {
        val errorView = ErrorView(activity)
        activity.setContentView(errorView)
        fun shown(id: Int) = errorView.findViewById<TextView>(id).text.toString()
        // Generic and search errors share a title and a Try again button but differ in subtitle; a
        // bad auth token offers Sign in instead.
        val expected = mapOf(
            ErrorType.NO_NETWORK to listOf("No connection", "Check your connection and try again.", "Try again"),
            ErrorType.INVALID_AUTH_TOKEN to listOf("You are signed out", "Sign in to see the topics you follow.", "Sign in"),
            ErrorType.GENERIC to listOf("Something went wrong", "Your topics could not be loaded.", "Try again"),
            ErrorType.TOPIC_SEARCH_ERROR to listOf("Something went wrong", "The topic search did not work.", "Try again"),
        )
        // Each pass sets all three texts on the same view, so every type is checked against
        // freshly set text.
        for ((type, texts) in expected) {
            val message = ErrorMessage(type)
            errorView.setErrorMessage(activity.getString(message.titleRes))
            errorView.setSecondaryErrorMessage(activity.getString(message.subtitleRes))
            errorView.setButtonMessage(activity.getString(message.buttonLabelRes))

            assertEquals(texts, listOf(shown(R.id.error_message), shown(R.id.error_message_secondary), shown(R.id.error_retry)))
        }
    }

    @Test
    fun `a failed load shows its error type and retry loads again`() {
        val (_, list) = followingTab()
        val errorView = ErrorView(activity)
        errorView.setRetryOnClickListener { viewModel.fetchFollowsAndSuggestions() }
        activity.setContentView(errorView)
        // Each call queues one failure and fetches once, returning the error type the Failed state
        // maps it to.
        fun failWith(exception: DataException): ErrorType {
            fetches += Result.failure(exception)
            viewModel.fetchFollowsAndSuggestions()
            return (viewModel.followsDataState as FollowsDataState.Failed).errorType
        }
        // A 401 auth failure maps to INVALID_AUTH_TOKEN, null JSON to GENERIC, and a lost
        // connection to NO_NETWORK.
        assertEquals(ErrorType.INVALID_AUTH_TOKEN, failWith(FailedAuthTokenException("expired", 401)))
        assertEquals(ErrorType.GENERIC, failWith(JSONDataIsNullException))
        assertEquals(ErrorType.NO_NETWORK, failWith(FailedNetworkConnectionException("offline")))
        // After only failed fetches, no follows are held.
        assertTrue(viewModel.hasNoFollows())

        fetches += Result.success(FollowedItems(listOf(politics)))
        // The retry button runs a fourth fetch, which takes the queued success.
        errorView.findViewById<View>(R.id.error_retry).performClick()

        assertEquals(4, fetchCount)
        assertEquals(listOf(politics), loaded())
        // Puts the list's parent back on screen in place of the error view, so its rows can be
        // laid out and read.
        activity.setContentView(list.parent as View)
        assertEquals(listOf("Politics"), list.rowTexts(R.id.edit_my_topic_title_text))
    }
}
