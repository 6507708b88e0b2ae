/*
 * Fetches a URL through the network service and parses the body into the requested class as a
 * Result.
 */
package uk.co.quarator.chrysalis.mynews.dataservices

import kotlin.reflect.KClass
import uk.co.quarator.android.dataprovider.DataService
import uk.co.quarator.chrysalis.mynews.network.NetworkService

class DataServiceImpl(
    private val jsonService: JsonService,
    private val networkService: NetworkService
) : DataService {

    override suspend fun <T : Any> getData(url: String, clazz: KClass<T>): Result<T> {
        val networkResponse = networkService.getNetworkResponse(url)
        // A network failure passes through unchanged, while any exception from parsing, including
        // getOrThrow in parseJson, is caught by runCatching and returned as a failure.
        return networkResponse.fold(
            { Result.runCatching { parseJson(it, clazz) } },
            { Result.failure(it) }
        )
    }

    private fun <T : Any> parseJson(jsonString: String, clazz: KClass<T>): T {
        return jsonService.fromJson(jsonString, clazz).getOrThrow()
    }
}
