/*
 * Models topic search: idle before any query, loading, results with their query, no results, or
 * failure.
 */
package uk.co.quarator.android.editmytopics

import uk.co.quarator.android.editmytopics.follows.SearchTopicData

import unnamed.ErrorType

sealed class SearchDataState {

    object Ready : SearchDataState()

    object Loading : SearchDataState()

    class Loaded(
        val searchQuery : String,
        val topics: List<SearchTopicData>
    ) : SearchDataState()

    object EmptyResults : SearchDataState()

    /**
     * The query that failed is kept alongside its error type.
     */
    class Failed(
        val errorType : ErrorType,
        val searchQuery : String
    ) : SearchDataState()
}
