/*
 * Fetches a body through the network service, decodes it as a FablEnvelope with the JSON service,
 * and unwraps its data into a Result. getDummyData runs the same decoding on a supplied string
 * with no network call.
 */
package uk.co.quarator.chrysalis.search.dataservices

import androidx.compose.runtime.internal.StabilityInferred
import uk.co.quarator.chrysalis.search.network.NetworkService
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.FablEnvelope

@StabilityInferred(parameters = 2)
internal class FablDataServiceImpl<T : Any>(
    private val jsonService: JsonService<FablEnvelope<T>>,
    private val networkService: NetworkService,
) : TopicsDataService<T> {

    /**
     * getOrThrow turns a decode failure into an exception, so both callers wrap this call.
     */
    private fun parseData(data: String): T = jsonService.fromJson(data).getOrThrow().data

    /**
     * A network failure passes through unchanged, and runCatching turns any parse throwable into a
     * failure.
     */
    override suspend fun getData(url: String): Result<T> =
        networkService.getNetworkResponse(url).fold(
            onSuccess = { data ->
                runCatching { parseData(data) }
            },
            onFailure = { Result.failure(it) },
        )

    /**
     * Only Exception is caught here, so an Error propagates, unlike in getData.
     */
    override suspend fun getDummyData(data: String): Result<T> =
        try {
            Result.success(parseData(data))
        } catch (e: Exception) {
            Result.failure(e)
        }
}
