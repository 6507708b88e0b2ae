/*
 * Contract for supplying the search endpoint configuration as an observable stream.
 */
package uk.co.quarator.chrysalis.search.domain

import io.reactivex.Observable
import uk.co.quarator.chrysalis.search.data.SearchConfig

interface SearchConfigUseCase {

    fun fetchSearchConfig(): Observable<SearchConfig>
}
