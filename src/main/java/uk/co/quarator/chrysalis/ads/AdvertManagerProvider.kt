/*
 * Builds an AdvertManager from the given app configuration use case.
 */
package uk.co.quarator.chrysalis.ads

import uk.co.quarator.chrysalis.core.remoteconfig.usecase.AppConfigUseCase

interface AdvertManagerProvider {
    fun providesAdvertManager(appConfigUseCase: AppConfigUseCase): AdvertManager
}
