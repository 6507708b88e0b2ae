/*
 * Suspends for the fetch and reports failure inside Result, which SearchViewModel.loadColdState
 * branches on instead of catching.
 */
package uk.co.quarator.chrysalis.search.domain

import uk.co.quarator.chrysalis.search.model.ColdStateResponse

/**
 * The topics offered before anything is searched (the cold state).
 */
interface SearchTopicsListProvider {
    suspend fun getColdStateTopics(): Result<ColdStateResponse>
}
