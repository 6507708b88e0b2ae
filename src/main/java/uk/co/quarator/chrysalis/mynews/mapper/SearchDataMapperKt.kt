/*
 * Converts search results to SearchTopicData, dropping any result whose uri or title is null or
 * empty and marking every kept item UNFOLLOWED.
 */
package uk.co.quarator.chrysalis.mynews.mapper

import uk.co.quarator.android.editmytopics.follows.FollowState
import uk.co.quarator.android.editmytopics.follows.SearchTopicData
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.SearchResultResponse

fun List<SearchResultResponse>.toSearchTopics(): List<SearchTopicData> {
    val searchItems = mutableListOf<SearchTopicData>()
    forEach {
        // A null uri or title becomes empty, which hasUriAndTitle then rejects.
        val uri = it.uri ?: ""
        val title = it.title ?: ""

        if (hasUriAndTitle(uri, title)) {
            searchItems.add(SearchTopicData(uri, title, it.synopsis, FollowState.UNFOLLOWED))
        }
    }

    return searchItems.toList()
}

private fun hasUriAndTitle(uri: String, title: String): Boolean =
    uri.isNotEmpty() && title.isNotEmpty()
