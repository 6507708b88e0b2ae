package uk.co.quarator.chrysalis.ablinteractor

import io.reactivex.Observable
import uk.co.quarator.chrysalis.ablinteractor.model.ABLResponseWrapper

/**
 * Fetches a content page as AppCore items, or a resolved link.
 */
interface FetchAppCoreContentUseCase {
    fun fetchContentItems(request: String, isCompactMode: Boolean? = null): Observable<ABLResponseWrapper>
}
