/*
 * Holds the state behind a screen for editing followed topics: the user's follows, suggested
 * topics and search results, each stored by a private setter that then notifies a listener.
 * Loading runs in viewModelScope: fetchFollowsAndSuggestions fills follows and suggestions,
 * fetchSearchResults fills search results, and saveFollows sends the edited follow list. User
 * actions go through updateFollowState, which reduces the follow list through followsStateManager.
 * Because setFollowsDataState fires followsDataStateChangeListener, suggestions and search results
 * are re-synced with follow states once setUpSuggestionsAndSearchFollowStateListeners has
 * registered those handlers. The list captured at fetch time is the baseline for detecting unsaved
 * edits.
 */
package uk.co.quarator.android.editmytopics

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import uk.co.quarator.android.dataprovider.DataException
import uk.co.quarator.android.dataprovider.DataIsNullException
import uk.co.quarator.android.dataprovider.FailedAuthTokenException
import uk.co.quarator.android.dataprovider.FailedDataParseException
import uk.co.quarator.android.dataprovider.FailedNetworkConnectionException
import uk.co.quarator.android.dataprovider.FailedNetworkResponseException
import uk.co.quarator.android.dataprovider.JSONDataIsNullException
import uk.co.quarator.android.dataprovider.UnknownDataMappingException
import uk.co.quarator.android.dataprovider.UnknownNetworkException
import uk.co.quarator.android.editmytopics.follows.CombineDataSourceService
import uk.co.quarator.android.editmytopics.follows.FollowState
import uk.co.quarator.android.editmytopics.follows.FollowableTopicsProvider
import uk.co.quarator.android.editmytopics.follows.FollowingTopicAction
import uk.co.quarator.android.editmytopics.follows.FollowingTopicData
import uk.co.quarator.android.editmytopics.follows.FollowsStateManager
import uk.co.quarator.android.editmytopics.follows.SearchAction
import uk.co.quarator.android.editmytopics.follows.SearchTopicData
import uk.co.quarator.android.editmytopics.follows.SuggestedTopicAction
import uk.co.quarator.android.editmytopics.follows.SuggestedTopicData
import uk.co.quarator.android.editmytopics.follows.SuggestionRelevancy
import uk.co.quarator.android.editmytopics.follows.TopicAction
import uk.co.quarator.android.editmytopics.follows.updateFollowState
import uk.co.quarator.android.editmytopics.search.SearchProvider
import uk.co.quarator.android.editmytopics.stats.EditMyTopicsStatsProvider
import uk.co.quarator.android.editmytopics.tabs.EditMyTopicsPagerFragmentFactorySet
import uk.co.quarator.android.editmytopics.tabs.EditMyTopicsPagerFragmentProvider
import uk.co.quarator.android.editmytopics.tabs.EditMyTopicsTabConfig
import uk.co.quarator.android.editmytopics.uas.UASService
import uk.co.quarator.android.editmytopics.utils.ArgumentListenerCollection
import unnamed.ErrorType

/**
 * editMyTopicsStatsProvider is optional; when it is null, a successful save fires no stats.
 */
class EditMyTopicsViewModel(
    private val followProvider: FollowableTopicsProvider,
    private val uasService: UASService,
    private val followsStateManager: FollowsStateManager,
    private val searchProvider: SearchProvider,
    private val combineDataSourceService: CombineDataSourceService,
    private val viewPagerFragmentProvider: EditMyTopicsPagerFragmentProvider,
    private val resources: Resources,
    private val editMyTopicsStatsProvider: EditMyTopicsStatsProvider? = null
): ViewModel()
{

    /**
     * viewModelScope cancels every launched fetch, search and save when the ViewModel is cleared.
     */
    private val coroutineScope: CoroutineScope = viewModelScope

    /**
     * Several handlers can subscribe to follow-state changes, while the suggestions, search and
     * save states each have a single optional callback.
     */
    val followsDataStateChangeListener = ArgumentListenerCollection<FollowsDataState>()

    var suggestionsDataStateChangeListener: ((SuggestionsDataState) -> Unit)? = null
    var searchDataStateChangeListener: ((SearchDataState) -> Unit)? = null
    var saveStateChangeListener: ((SaveState) -> Unit)? = null

    /**
     * Receives the result of haveFollowsUpdated after each Loaded follow state, and false after a
     * successful save.
     */
    var followsUpdatedListener: ((Boolean) -> Unit)? = null
        get() = field
        set(value) { field = value }

    private var followsUpdated = false
    /**
     * Baseline from the last successful fetch; it is compared with the current list to detect
     * unsaved edits and passed to stats after a save.
     */
    private var followingTopics = listOf<FollowingTopicData>()

    /**
     * Only the newest search job is kept, so an older query cannot overwrite the results of a
     * newer one.
     */
    private var ongoingSearchJob: Job? = null

    /**
     * Readable from outside but changed only through setFollowsDataState, so listeners fire on
     * every change.
     */
    var followsDataState : FollowsDataState = FollowsDataState.Loading
        private set
        get() = field

    /**
     * Empty while loading or after a failure, so callers can read follows without checking the
     * state first.
     */
    private val followingTopicsOrEmpty: List<FollowingTopicData>
        get() = when (followsDataState) {
            is FollowsDataState.Loading, is FollowsDataState.Failed -> listOf()
            is FollowsDataState.Loaded -> (followsDataState as FollowsDataState.Loaded).followingTopics
        }

    var suggestionsDataState: SuggestionsDataState = SuggestionsDataState.Loading
        private set
        get() = field

    var searchDataState: SearchDataState = SearchDataState.Ready
        private set
        get() = field

    enum class Tab() {
        FOLLOWING,
        SUGGESTIONS
    }

    /**
     * Tabs follow enum declaration order, which matches the position index used by
     * getConfigForTabAtPosition.
     */
    private val tabs: List<Tab>
        get() = Tab.values().toList()

    fun getFragmentFactorySet() : EditMyTopicsPagerFragmentFactorySet = viewPagerFragmentProvider.getFragmentFactorySet(tabs)

    /**
     * True only when the current list differs from the baseline and is non-empty: with baseline
     * [A, B], current [A] gives true, while current [] gives false.
     */
    fun haveFollowsUpdated(): Boolean = followingTopicsOrEmpty.let { it != followingTopics && it.isNotEmpty() }

    /**
     * Also true while follows are loading or have failed, because followingTopicsOrEmpty is empty
     * then.
     */
    fun hasNoFollows(): Boolean = followingTopicsOrEmpty.isEmpty()

    fun fetchFollowsAndSuggestions() {
        coroutineScope.launch {
            setFollowsDataState(FollowsDataState.Loading)
            // On failure only the follow state changes; suggestions keep their previous state,
            // which is Loading on the first fetch.
            followProvider.fetchFollowableTopics().onSuccess { topics ->
                followingTopics = topics.followingTopics
                // The baseline is assigned first, so haveFollowsUpdated compares equal lists here
                // and followsUpdated is reported as false after a fresh load.
                setFollowsDataState(FollowsDataState.Loaded(followingTopics, EntryPoint.SEARCH))
                // Suggestions the user already follows are marked irrelevant before they are
                // published.
                val updatedSuggestions = topics.suggestions.map { suggestion -> updateSuggestionFollowState(suggestion, topics.followingTopics) }
                setSuggestionsDataState(SuggestionsDataState.Loaded(updatedSuggestions))
            }.onFailure { exception ->
                setFollowsDataState(FollowsDataState.Failed(toErrorType(exception as DataException)))
            }
        }
    }

    fun fetchSearchResults(searchQuery: String) {
        // Blank or whitespace-only queries cancel any running search and reset to Ready without
        // calling the search provider.
        if (searchQuery.trim().isEmpty()) {
            cancelOngoingSearch()
            setSearchDataState(SearchDataState.Ready)
            return
        }

        // Cancelling the previous job before launching a new one lets only the latest query
        // publish results.
        ongoingSearchJob?.cancel()
        ongoingSearchJob = coroutineScope.launch {
            setSearchDataState(SearchDataState.Loading)
            // A failure keeps the query in the Failed state alongside the error type.
            searchProvider.fetchSearchResults(searchQuery).onSuccess { topics ->
                val searchResultsDataState = if (topics.isEmpty()) {
                    SearchDataState.EmptyResults
                } else {
                    // Follow states come from the current follows, which is an empty list if
                    // follows are not loaded.
                    val updatedSearchTopics = combineDataSourceService.updateTopicListFollowStates(topics, followingTopicsOrEmpty, SearchTopicData::updateFollowState)
                    SearchDataState.Loaded(searchQuery, updatedSearchTopics)
                }
                setSearchDataState(searchResultsDataState)
            }.onFailure { exception ->
                setSearchDataState(SearchDataState.Failed(toErrorType(exception as DataException), searchQuery))
            }
        }
    }

    fun cancelOngoingSearch() {
        ongoingSearchJob?.cancel()
        ongoingSearchJob = null
    }

    /**
     * Each registered handler re-syncs its list every time setFollowsDataState runs, including
     * Loading and Failed states, which the handlers ignore.
     */
    fun setUpSuggestionsAndSearchFollowStateListeners() {
        followsDataStateChangeListener.run {
            addListener(this@EditMyTopicsViewModel::updateSuggestionsFollowStates)
            addListener(this@EditMyTopicsViewModel::updateSearchResultsFollowStates)
        }
    }

    /**
     * Unregisters the same two handlers that setUpSuggestionsAndSearchFollowStateListeners adds.
     */
    fun removeSuggestionsAndSearchFollowStateListeners() {
        followsDataStateChangeListener.run {
            removeListener(this@EditMyTopicsViewModel::updateSuggestionsFollowStates)
            removeListener(this@EditMyTopicsViewModel::updateSearchResultsFollowStates)
        }
    }

    private fun setFollowsUpdated(value: Boolean) {
        followsUpdated = value
        followsUpdatedListener?.invoke(followsUpdated)
    }

    private fun setSuggestionsDataState(value: SuggestionsDataState) {
        suggestionsDataState = value
        suggestionsDataStateChangeListener?.invoke(suggestionsDataState)
    }

    private fun setSearchDataState(value: SearchDataState) {
        searchDataState = value
        searchDataStateChangeListener?.invoke(searchDataState)
    }

    /**
     * The intended way to access [followsDataState] so that listeners
     * may detect when the state changes
     */
    private fun setFollowsDataState(value: FollowsDataState) {
        // The state is stored before listeners fire, so the handlers and haveFollowsUpdated read
        // the new value.
        followsDataState = value
        followsDataStateChangeListener.fireListeners(followsDataState)
        // Loading and Failed states leave followsUpdated unchanged and do not notify
        // followsUpdatedListener.
        if (followsDataState is FollowsDataState.Loaded)
            setFollowsUpdated(haveFollowsUpdated())
    }

    /**
     * Fires the saveStateChangeListener with either:
     * [SaveState.Saved] if no exception encountered
     * [SaveState.Failed] if an exception is encountered
     */
    fun saveFollows() {
        // Captured before launching, so the list sent is the one current when the save was
        // requested.
        val currentFollows = followingTopicsOrEmpty
        // When nothing has changed, no coroutine is launched and no save state is reported.
        if (haveFollowsUpdated()) {
            coroutineScope.launch {
                saveStateChangeListener?.invoke(SaveState.Saving)
                uasService.saveChanges(currentFollows).onSuccess {
                    setFollowsUpdated(false)
                    saveStateChangeListener?.invoke(SaveState.Saved)
                    // Stats receive the fetch baseline and the follow list read after the save
                    // completes.
                    editMyTopicsStatsProvider?.fireViewablityStats(followingTopics, followingTopicsOrEmpty)
                }.onFailure {
                    saveStateChangeListener?.invoke(SaveState.Failed)
                }
            }
        }
    }

    /**
     * A suggestion the user has unfollowed but that was marked irrelevant becomes relevant again;
     * every other combination is returned unchanged.
     */
    fun decideIfSuggestedTopicShouldBeSetAsRelevant(suggestedTopicData: SuggestedTopicData): SuggestedTopicData {
        return if (suggestedTopicData.followState == FollowState.UNFOLLOWED &&
            suggestedTopicData.relevancy == SuggestionRelevancy.IRRELEVANT
        ) {
            suggestedTopicData.copy(relevancy = SuggestionRelevancy.RELEVANT)
        } else {
            suggestedTopicData
        }
    }

    private fun updateSuggestionFollowState(suggestedTopicData: SuggestedTopicData, followingTopicData: List<FollowingTopicData>): SuggestedTopicData {
        // Irrelevant only if a following entry with the same resourceId is FOLLOWED and the
        // suggestion itself is FOLLOWED; a FOLLOWED suggestion with no matching entry is returned
        // as is.
        val isAlreadyFollowing = followingTopicData.any { it.resourceId == suggestedTopicData.resourceId && suggestedTopicData.followState == FollowState.FOLLOWED && it.followState == FollowState.FOLLOWED }
        return if (isAlreadyFollowing) suggestedTopicData.copy(relevancy = SuggestionRelevancy.IRRELEVANT) else suggestedTopicData
    }

    /**
     * Actions arriving while follows are Loading or Failed are ignored, since there is no list to
     * reduce.
     */
    fun updateFollowState(followAction: TopicAction) {
        (followsDataState as? FollowsDataState.Loaded)?.let {
            // The reducer returns the new list, and the entry point records which screen the
            // action came from.
            val updatedFollowingTopics = followsStateManager.reducer(followAction, it.followingTopics)
            setFollowsDataState(FollowsDataState.Loaded(updatedFollowingTopics, entryPointFor(followAction)))
        }
    }

    private fun entryPointFor(topicAction: TopicAction): EntryPoint {
        // The when has no else branch, so each TopicAction must be one of these three subtypes.
        return when(topicAction) {
            is FollowingTopicAction   -> EntryPoint.FOLLOWING
            is SuggestedTopicAction   -> EntryPoint.SUGGESTIONS
            is SearchAction           -> EntryPoint.SEARCH
        }
    }

    /**
     * Updates the follow states of the current suggestions to match those of the given [followsDataState].
     */
    internal fun updateSuggestionsFollowStates(followsDataState: FollowsDataState) {
        // Read once into a local so the smart cast to Loaded holds for the rest of the method.
        val currentSuggestionsDataState = this.suggestionsDataState

        // Nothing changes unless both follows and suggestions are Loaded.
        if (followsDataState is FollowsDataState.Loaded && currentSuggestionsDataState is SuggestionsDataState.Loaded) {
            // Check updated following states against suggestions
            val suggestions : List<SuggestedTopicData> = combineDataSourceService.updateTopicListFollowStates(currentSuggestionsDataState.suggestedTopics, followsDataState.followingTopics, SuggestedTopicData::updateFollowState)
            // Unfollowed suggestions that were marked irrelevant become relevant again
            val fixedFollowRelevance = suggestions.map { decideIfSuggestedTopicShouldBeSetAsRelevant(it) }
            setSuggestionsDataState(SuggestionsDataState.Loaded(fixedFollowRelevance))
        }
    }

    internal fun updateSearchResultsFollowStates(followsDataState: FollowsDataState) {
        val currentSearchDataState = this.searchDataState

        // Nothing changes unless both search results and follows are Loaded; Ready, Loading,
        // EmptyResults and Failed search states are left alone.
        if (currentSearchDataState is SearchDataState.Loaded && followsDataState is FollowsDataState.Loaded) {
            // Check updated following states against searchResults
            val searchTopics = combineDataSourceService.updateTopicListFollowStates(currentSearchDataState.topics, followsDataState.followingTopics, SearchTopicData::updateFollowState)
            // The original query is kept so the Loaded state still matches what was searched.
            setSearchDataState(SearchDataState.Loaded(currentSearchDataState.searchQuery, searchTopics))
        }
    }

    /**
     * Null when results are not Loaded; a position outside the list throws
     * IndexOutOfBoundsException.
     */
    fun getSearchResultAtPosition(position: Int): SearchTopicData? = (searchDataState as? SearchDataState.Loaded)?.topics?.get(position)

    fun getConfigForTabAtPosition(position: Int): EditMyTopicsTabConfig {
        // Position 0 is FOLLOWING and 1 is SUGGESTIONS; any other position throws
        // ArrayIndexOutOfBoundsException.
        val tab = Tab.values()[position]
        return when(tab) {
            Tab.FOLLOWING -> EditMyTopicsTabConfig(resources.getString(R.string.edit_my_topics_following_title))
            Tab.SUGGESTIONS -> EditMyTopicsTabConfig(resources.getString(R.string.edit_my_topics_suggestions_title))
        }
    }

    /**
     * Auth token failures and connection failures get their own error types; every other listed
     * DataException subtype maps to GENERIC.
     */
    private fun toErrorType(dataException: DataException): ErrorType = when (dataException) {
        is FailedAuthTokenException -> ErrorType.INVALID_AUTH_TOKEN
        is FailedNetworkConnectionException -> ErrorType.NO_NETWORK
        is DataIsNullException,
        is JSONDataIsNullException,
        is FailedDataParseException,
        is FailedNetworkResponseException,
        is UnknownDataMappingException,
        is UnknownNetworkException,
        -> ErrorType.GENERIC
    }

}
