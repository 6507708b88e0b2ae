/*
 * Supplies the content configuration for fetchAblConfig, building fresh fetch options each time
 * the returned Observable is subscribed. The options get a 600-second fresh lifetime from a fixed
 * Endpoint. When the preferences repository reports test mode, a header is added that routes
 * requests to the test content service. The finished options are wrapped in ContentConfig and then
 * ABLConfig.
 */
package uk.co.quarator.chrysalis.core.remoteconfig.usecase

import io.reactivex.Observable
import javax.inject.Inject
import uk.co.quarator.chrysalis.ablinteractor.ABLConfigUseCase
import uk.co.quarator.chrysalis.ablinteractor.model.ABLConfig
import uk.co.quarator.chrysalis.ablinteractor.model.ContentConfig
import uk.co.quarator.chrysalis.colca.source.okhttp.FetchOptions
import uk.co.quarator.chrysalis.core.remoteconfig.model.Endpoint
import uk.co.quarator.chrysalis.core.remoteconfig.model.toFetchOptions
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository

/**
 * Implements the [ABLConfigUseCase] interface for fetchAblConfig
 */

class AblConfigInteractor @Inject constructor(
    private val preferencesRepository: PreferencesRepository
) : ABLConfigUseCase {

    override fun fetchAblConfig(id: String): Observable<ABLConfig> {
        // fromCallable defers the build until subscription, so the test flag is read for each
        // subscriber rather than when fetchAblConfig is called.
        return Observable.fromCallable { buildAblConfig(this) }
    }

    private companion object {
        /**
         * 'Content Service Parameter' value for test service
         */
        private const val CTX_SERVICE_ENV_TEST = "test"
        private const val CTX_SERVICE_ENV_HEADER = "ctx-service-env"

        private fun buildAblConfig(interactor: AblConfigInteractor): ABLConfig {
            val endpoint = Endpoint("unused", "unused", 600)
            val fetchOptions = endpoint.toFetchOptions()
            // Starts a builder from those options so the optional header is added on top of the
            // lifetime already set.
            val builder = FetchOptions.Builder.from(fetchOptions)

            // Route requests to the test content service when enabled
            if (interactor.preferencesRepository.isAblTestEnabled) {
                builder.addHeader(CTX_SERVICE_ENV_HEADER, CTX_SERVICE_ENV_TEST)
            }

            val contentConfig = ContentConfig(builder.createFetchOptions())
            return ABLConfig(contentConfig, false)
        }
    }
}
