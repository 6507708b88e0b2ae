package uk.co.quarator.android.editmytopics

/**
 * Handle FollowsDataState updates for TopicSearch
 */
class SearchFollowsDataStateObserver (private val viewModel: EditMyTopicsViewModel) {
    /**
     * Observe changes made to a followed entity
     * @param followsDataState Entity associated with the change
     */
    fun searchFollowsDataStateChanged(followsDataState: FollowsDataState) {
        // Only forwards to the view model's search handler; this observer holds no state.
        viewModel.updateSearchResultsFollowStates(followsDataState)
    }
}
