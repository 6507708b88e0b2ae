package uk.co.quarator.chrysalis.ablinteractor

import io.reactivex.Observable
import uk.co.quarator.chrysalis.ablinteractor.model.FeatureConfig

/**
 * Abstract away where to get feature configuration, i.e. fetch remotely/local
 */
interface ABLFeatureProvider {
    /**
     * provides configuration for the ABL
     */
    fun ablFeatureConfig(): Observable<FeatureConfig>
}
