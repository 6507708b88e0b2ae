/*
 * Resolves a link through a remote resolver endpoint. resolve picks a base URL from the stored
 * discovery API preference and lets the injected urlBuilder combine it with the params. It then
 * fetches through the cached network repository and maps the first response to a Link. toLink
 * returns null for responses that are not a ResolverResponse or have no resolved link.
 */
package uk.co.quarator.chrysalis.core.remoteresolver.data

import java.util.concurrent.TimeUnit

import io.reactivex.Single

import uk.co.quarator.chrysalis.abl.mapping.toEntity
import uk.co.quarator.chrysalis.colca.core.Repository
import uk.co.quarator.chrysalis.colca.source.okhttp.FetchOptions
import uk.co.quarator.chrysalis.core.feature.DeepLinkResolverUrlProvider
import uk.co.quarator.chrysalis.core.remoteresolver.domain.RemoteRepository
import uk.co.quarator.chrysalis.core.remoteresolver.domain.ResolveLinkParams
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository
import uk.co.quarator.chrysalis.core.sharedpreferences.mapper.DiscoveryApiPreference
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.BaseResponse
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.ResolverResponse
import uk.co.quarator.rubik.content.link.Link

class AblRemoteRepository(
        private val urlBuilder: (String, ResolveLinkParams) -> String,
        private val networkRepository: Repository<String, FetchOptions, BaseResponse>,
        private val preferencesRepository: PreferencesRepository,
        private val deepLinkResolverUrlProvider: DeepLinkResolverUrlProvider
) : RemoteRepository {
    override fun resolve(params: ResolveLinkParams): Single<Link> {

        // Sets a five-minute fresh lifetime and a thirty-day stale lifetime as the caching rules
        // for this resolve fetch.
        val options = FetchOptions.Builder()
                .setFreshLifetimeMs(5, TimeUnit.MINUTES)
                .setStaleLifetimeMs(30, TimeUnit.DAYS)
                .createFetchOptions()

        // firstOrError keeps only the first emitted item and ends the stream, while an empty
        // stream becomes an error on the Single.
        return networkRepository.fetch(urlBuilder(selectResolverUrl(), params), options)
                .map<Link>(::toLink)
                .firstOrError()
    }

    /**
     * Only AblTeam selects the team resolver, and every other preference, including a custom URL,
     * falls back to the live resolver.
     */
    private fun selectResolverUrl(): String = when (preferencesRepository.discoveryAPI) {
        DiscoveryApiPreference.AblLive -> deepLinkResolverUrlProvider.provideLiveDeepLinkResolverUrl()
        DiscoveryApiPreference.AblTeam -> deepLinkResolverUrlProvider.provideTeamDeepLinkResolverUrl()
        DiscoveryApiPreference.AblSpikeChannelUrl -> deepLinkResolverUrlProvider.provideLiveDeepLinkResolverUrl()
        DiscoveryApiPreference.ShowcaseUrl -> deepLinkResolverUrlProvider.provideLiveDeepLinkResolverUrl()
        is DiscoveryApiPreference.CustomAblUrl -> deepLinkResolverUrlProvider.provideLiveDeepLinkResolverUrl()
    }

    private companion object {
        /**
         * The as? cast yields null for any other response type, so an unexpected payload gives
         * null instead of a ClassCastException.
         */
        fun toLink(baseResponse: BaseResponse): Link? =
                with(baseResponse as? ResolverResponse) { this?.resolvedLink?.toEntity() }
    }
}
