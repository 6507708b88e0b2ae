/*
 * Builds the request layer for a UAS endpoint and hands it to follows managers. Each client
 * creates one UASRequesting with the API key decorator and shares it with every manager it
 * creates. The shorter overload passes an empty filter list.
 */
package uk.co.quarator.uas

import kotlinx.coroutines.CoroutineDispatcher
import uk.co.quarator.httpclient.BBCHttpClient
import uk.co.quarator.uas.filters.UASDomainFilter
import uk.co.quarator.uas.filters.UASFilter
import uk.co.quarator.uas.follows.FollowsManager

class UASClient(baseUrl: String, apiKey: String, httpClient: BBCHttpClient) {
    val requesting: UASRequesting = UASRequesting(
            httpClient,
            baseUrl,
            UASRequestDecorator(apiKey))

    fun createFollowsManager(dispatcher: CoroutineDispatcher, resourceDomain: UASDomainFilter.ResourceDomain): FollowsManager {
        return createFollowsManager(dispatcher, emptyList(), resourceDomain)
    }

    fun createFollowsManager(dispatcher: CoroutineDispatcher, resourceFilters: List<UASFilter>, resourceDomain: UASDomainFilter.ResourceDomain): FollowsManager {
        return UASFollowsManager(dispatcher, resourceFilters, requesting, resourceDomain)
    }
}
