package uk.co.quarator.chrysalis.ablinteractor

import io.reactivex.Observable
import uk.co.quarator.analytics.telemetry.model.MonitoringContext
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.StandardResponseModel

/**
 * Interface to be implemented by any ABLInteractor Test/Live Implementation
 * In this case the fetching mechanism has been abstracted out to be something
 * dependent on the specific implementation
 */
interface FetchBusinessResponseUseCase {
    /**
     * ABLBusinessResponseInteractor treats a null isCompactMode as false. The defaults live here
     * because Kotlin overrides cannot redeclare them.
     */
    fun fetchContentItems(
        request: String,
        monitoringContext: MonitoringContext,
        isCompactMode: Boolean? = null,
        failOnUnrecognisedItems: Boolean = false
    ): Observable<StandardResponseModel>
}
