package uk.co.quarator.android.editmytopics

/**
 * Handle FollowsDataState updates for TopicSearch
 */
class SearchFollowsDataStateListener (private val viewModel: EditMyTopicsViewModel) {
    /**
     * Changes made to a followed entity
     * @param followsDataState Entity associated with the change
     */
    fun searchFollowsDataStateChanged(followsDataState: FollowsDataState) {
        // Only forwards to the view model; this listener holds no state of its own.
        viewModel.updateSearchResultsFollowStates(followsDataState)
    }
}
