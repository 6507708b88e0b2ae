/*
 * Source of the raw remote config map that the use cases read typed values from.
 */
package uk.co.quarator.chrysalis.core.remoteconfig.usecase

import uk.co.quarator.chrysalis.core.remoteconfig.domain.ConfigMap

interface RemoteConfigRepository {
    fun getRemoteConfig(): ConfigMap
}
