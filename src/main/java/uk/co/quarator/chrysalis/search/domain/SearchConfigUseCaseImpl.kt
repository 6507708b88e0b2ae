/*
 * Builds the SearchConfig from remote configuration. It reads the "search_endpoint" string, parses
 * it as JSON into an Endpoint, puts the API key into the endpoint's href, and builds fetch options
 * from the endpoint's ttl and a fixed stale lifetime. It also records whether the device is a
 * tablet. All of this runs inside fromCallable, so nothing happens until subscription, and a parse
 * or lookup failure reaches subscribers as an error.
 */
package uk.co.quarator.chrysalis.search.domain

import android.content.Context
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.serialization.json.Json
import uk.co.quarator.chrysalis.colca.source.okhttp.FetchOptions
import uk.co.quarator.chrysalis.core.remoteconfig.model.Endpoint
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.RemoteConfigRepository
import uk.co.quarator.chrysalis.search.data.SearchConfig
import uk.co.quarator.rubik.common.isTablet

class SearchConfigUseCaseImpl @Inject constructor(
    private val remoteConfigRepository: RemoteConfigRepository,
    private val context: Context
) : SearchConfigUseCase {

    override fun fetchSearchConfig(): Observable<SearchConfig> =
        Observable.fromCallable {
            val endpoint: Endpoint =
                remoteConfigRepository.getRemoteConfig().stringFor("search_endpoint").parseEndpoint()
            endpoint.run {
                SearchConfig(
                    url = href.replace("{api_key}", API_KEY),
                    fetchOptions = FetchOptions.Builder()
                        .addHeader("Accept", "application/vnd.collection+json")
                        .setFreshLifetimeMs(ttl.toLong(), TimeUnit.MILLISECONDS)
                        .setStaleLifetimeMs(STALE_LIFETIME, TimeUnit.DAYS)
                        .disableHeaderOverride()
                        .createFetchOptions(),
                    isTablet = context.isTablet()
                )
            }
        }

    /**
     * Malformed or incomplete JSON throws from decodeFromString, and the callable turns that into
     * the observable's error.
     */
    private fun String.parseEndpoint(): Endpoint {
        return Json.decodeFromString(Endpoint.serializer(), this)
    }

    companion object {
        private const val STALE_LIFETIME = 30L
        private const val API_KEY = "YOUR_API_KEY"
    }
}
