/*
 * Models loading of followed topics: in progress, loaded with the topics and an entry point, or
 * failed with an error type.
 */
package uk.co.quarator.android.editmytopics

import uk.co.quarator.android.editmytopics.follows.FollowingTopicData

import unnamed.ErrorType

sealed class FollowsDataState {

    object Loading : FollowsDataState()

    class Loaded(
        val followingTopics : List<FollowingTopicData>,
        val entryPoint: EntryPoint
    ) : FollowsDataState()

    class Failed (
        val errorType: ErrorType
    ) : FollowsDataState()

}
