package uk.co.quarator.android.editmytopics

/**
 * Handle FollowsDataState updates for TopicSuggestions
 */
class SuggestionsFollowsDataStateObserver (private val viewModel: EditMyTopicsViewModel) {
    /**
     * Observe the changes made to a followed entity
     * @param followsDataState Entity associated with the change
     */
    fun suggestionsFollowsDataStateChanged(followsDataState: FollowsDataState) = viewModel.updateSuggestionsFollowStates(followsDataState)
}
