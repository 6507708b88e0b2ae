package uk.co.quarator.chrysalis.ablinteractor

import io.reactivex.Observable
import uk.co.quarator.chrysalis.ablinteractor.model.ABLConfig

/**
 * This interface provides an abstraction over the fetching of an ABLConfig
 * which can be implemented differently depending on the requirements of the app the ABL is
 * being integrated with.
 *
 */
interface ABLConfigUseCase {
    /**
     * Every interactor calls this before fetching, and uses content.fetchOptions from the result
     * for the remote request.
     */
    fun fetchAblConfig(id: String): Observable<ABLConfig>
}
