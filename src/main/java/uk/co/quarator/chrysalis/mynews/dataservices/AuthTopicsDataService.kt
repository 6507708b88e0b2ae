/*
 * FollowProviderDataService and SearchProviderDataService reuse one fetch-and-decode path and
 * differ only in the serializer they pass up. As a result, the follows data and search results
 * arrive as kotlin.Result values with the same failure rules.
 */
package uk.co.quarator.chrysalis.mynews.dataservices

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import uk.co.quarator.android.dataprovider.FailedDataParseException
import uk.co.quarator.android.dataprovider.MyTopicsDataService
import uk.co.quarator.chrysalis.mynews.network.AuthNetworkServiceImpl
import uk.co.quarator.httpclient.BBCHttpClient
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.FollowsDataHolder
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.SearchResponse

/**
 * Fetches a topics document with the signed-in client and decodes it as T. A network failure
 * comes back as the client reported it; a body that does not decode as FailedDataParseException.
 */
open class AuthTopicsDataService<T>(
    httpClient: BBCHttpClient,
    private val serializer: KSerializer<T>
) : MyTopicsDataService<T> {
    /**
     * Each data service creates its own network service from the client it was given.
     */
    private val networkService = AuthNetworkServiceImpl(httpClient)
    /**
     * Fields in the response that T does not declare are skipped instead of failing the decode.
     * Missing required fields still fail.
     */
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * mapCatching runs the decode only when the request succeeded; a failed Result passes through
     * unchanged. The inner getOrElse rethrows any decode error as FailedDataParseException with
     * the original message, and mapCatching turns that exception into a failed Result instead of
     * letting it escape.
     */
    override suspend fun getData(url: String): Result<T> = networkService.getNetworkResponse(url).mapCatching {
        runCatching { json.decodeFromString(serializer, it) }.getOrElse { e -> throw FailedDataParseException(e.message) }
    }
}

/** The followed topics and suggestions of the signed-in user. */
class FollowProviderDataService(httpClient: BBCHttpClient) :
    AuthTopicsDataService<FollowsDataHolder>(httpClient, FollowsDataHolder.serializer())

/** Topics that match a search. */
class SearchProviderDataService(httpClient: BBCHttpClient) :
    AuthTopicsDataService<SearchResponse>(httpClient, SearchResponse.serializer())
