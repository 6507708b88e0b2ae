package uk.co.quarator.chrysalis.ablinteractor

import io.reactivex.Observable
import uk.co.quarator.chrysalis.abl.rubikdomain.RubikBaseResponse

/**
 * Interface to be implemented by any ABLInteractor Test/Live Implementation
 * In this case the fetching mechanism has been abstracted out to be something
 * dependent on the specific implementation
 */
interface FetchRubikContentUseCase {
    /**
     * Overrides such as ABLInteractor inherit this false default, and Kotlin forbids redeclaring
     * it.
     */
    fun fetchContentItems(url: String, isCompactMode: Boolean = false): Observable<RubikBaseResponse>
}
