/*
 * Exposes the assembled app configuration as a single read-only property.
 */
package uk.co.quarator.chrysalis.core.remoteconfig.usecase

import uk.co.quarator.chrysalis.core.remoteconfig.model.AppConfig

interface AppConfigUseCase {
    val appConfig: AppConfig
}
