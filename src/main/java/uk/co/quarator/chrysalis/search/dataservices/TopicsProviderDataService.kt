/*
 * Serves cold-state topics by forwarding both calls to a FablDataServiceImpl typed for
 * ColdStateResponseData. That service reads through an authenticated network service wrapping the
 * injected client.
 */
package uk.co.quarator.chrysalis.search.dataservices

import androidx.compose.runtime.internal.StabilityInferred
import uk.co.quarator.chrysalis.search.network.AuthNetworkServiceImpl
import uk.co.quarator.httpclient.BBCHttpClient
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.ColdStateResponseData
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.FablEnvelope

@StabilityInferred(parameters = 1)
internal class TopicsProviderDataService(
    authBBCHttpClient: BBCHttpClient,
) : TopicsDataService<ColdStateResponseData> {

    /**
     * Built at construction, so each instance owns its own JSON service and network service around
     * the given client.
     */
    private val dataService = FablDataServiceImpl(
        jsonService = JsonServiceImpl.create<FablEnvelope<ColdStateResponseData>>(),
        networkService = AuthNetworkServiceImpl(authBBCHttpClient),
    )

    override suspend fun getData(url: String): Result<ColdStateResponseData> =
        dataService.getData(url)

    /**
     * Decodes the given string as a FablEnvelope without touching the network.
     */
    override suspend fun getDummyData(data: String): Result<ColdStateResponseData> =
        dataService.getDummyData(data)
}
