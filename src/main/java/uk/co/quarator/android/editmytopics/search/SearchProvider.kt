/*
 * Topic search contract: one suspend call from a query string to a Result of topic data.
 */
package uk.co.quarator.android.editmytopics.search

import uk.co.quarator.android.editmytopics.follows.SearchTopicData

interface SearchProvider {
    /**
     * Failure comes back inside the Result as a DataException.
     */
    suspend fun fetchSearchResults(searchQuery: String): Result<List<SearchTopicData>>
}
