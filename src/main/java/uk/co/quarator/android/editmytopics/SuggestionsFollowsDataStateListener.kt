package uk.co.quarator.android.editmytopics

/**
 * Handle FollowsDataState updates for TopicSuggestions
 */
class SuggestionsFollowsDataStateListener (private val viewModel: EditMyTopicsViewModel) {
    /**
     * Changes made to a followed entity
     * @param followsDataState Entity associated with the change
     */
    fun suggestionsFollowsDataStateChanged(followsDataState: FollowsDataState) = viewModel.updateSuggestionsFollowStates(followsDataState)
}
