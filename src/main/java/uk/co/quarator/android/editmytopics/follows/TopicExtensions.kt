/*
 * Converts between the three topic data classes by copying resourceId, title, hint and
 * followState, and makes copies with a new followState. The reducer relies on these to turn any
 * topic into a following-list entry.
 */
package uk.co.quarator.android.editmytopics.follows

fun SuggestedTopicData.toFollow(): FollowingTopicData {
    return FollowingTopicData(
        resourceId = this.resourceId,
        title = this.title,
        hint = this.hint,
        followState = this.followState
    )
}

/**
 * Gives the same result as mapping each item with SearchTopicData.toFollow.
 */
fun List<SearchTopicData>.toFollowItems(): List<FollowingTopicData> {
    return map { followItem ->
        FollowingTopicData(
            resourceId = followItem.resourceId,
            title = followItem.title,
            hint = followItem.hint,
            followState = followItem.followState
        )
    }
}

fun FollowingTopicData.toSearchedItemResult(): SearchTopicData {
    return SearchTopicData(
        resourceId = this.resourceId, title = this.title,
        hint = this.hint, followState = this.followState
    )
}

fun List<FollowingTopicData>.toSearchedItemResults(): List<SearchTopicData> {
    return map { followItem -> followItem.toSearchedItemResult() }
}

/**
 * relevancy is not carried over, so the result gets the default value RELEVANT.
 */
fun FollowingTopicData.toSuggestedTopic(): SuggestedTopicData {
    return SuggestedTopicData(resourceId = this.resourceId, title = this.title,
        hint = this.hint, followState = this.followState)
}

fun List<FollowingTopicData>.toSuggestedTopics(): List<SuggestedTopicData> {
    return map { followItem -> followItem.toSuggestedTopic() }
}

/**
 * copy keeps every other field, so only followState differs from the receiver.
 */
fun FollowingTopicData.updateFollowState(followState: FollowState): FollowingTopicData {
    return this.copy(followState = followState)
}

fun SuggestedTopicData.updateFollowState(followState: FollowState): SuggestedTopicData {
    return this.copy(followState = followState)
}

fun SearchTopicData.updateFollowState(followState: FollowState): SearchTopicData {
    return this.copy(followState = followState)
}

fun SearchTopicData.toFollow(): FollowingTopicData {
    return FollowingTopicData(resourceId = resourceId, title = title, hint = hint, followState = followState)
}

fun TopicData.toFollow(): FollowingTopicData {
    return when (this) {
        is FollowingTopicData -> {
            // Returned as it is, without copying.
            this
        }
        is SuggestedTopicData -> {
            // The smart cast makes the receiver a SuggestedTopicData, so this resolves to the more
            // specific extension above rather than calling itself again.
            toFollow()
        }
        is SearchTopicData -> {
            // Resolves to SearchTopicData.toFollow for the same reason.
            toFollow()
        }
    }
}
