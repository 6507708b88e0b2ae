/*
 * Loads the My News feed by reading its URL from the app config, fetching the raw text through the
 * network service and deserializing it into a ContentResponse. Both steps report through Result,
 * so a network error and a parse error reach the caller the same way.
 */
package uk.co.quarator.chrysalis.mynews.domain

import java.io.StringReader

import javax.inject.Inject

import uk.co.quarator.chrysalis.ablinteractor.serialization.AblDeserializers
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.AppConfigUseCase
import uk.co.quarator.chrysalis.mynews.network.NetworkService
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.ContentResponse

class FollowedTopicsContentProviderImpl @Inject constructor(
    private val networkService: NetworkService,
    private val appConfigUseCase: AppConfigUseCase
) : FollowedTopicsContentProvider {

    private fun parseContentResponse(stringResult: String): Result<ContentResponse> {
        return runCatching {
            // The cast sits inside runCatching, so a payload that parses to some other type gives
            // a failed Result instead of throwing.
            AblDeserializers.createDeserializer().extract(StringReader(stringResult)) as ContentResponse
        }
    }

    override suspend fun getFollowedTopics(): Result<ContentResponse> {
        val feedUrl = appConfigUseCase.appConfig.myNewsUrl

        networkService.getNetworkResponse(feedUrl).fold(
            onSuccess = {
                return parseContentResponse(it)
            },
            onFailure = { return Result.failure(it) }
        )
    }
}
