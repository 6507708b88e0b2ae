/*
 * Wires the deep-link resolving chain. ResolveLinkUseCase wraps a RemoteRepository, and that
 * repository receives a URL-building function, an OkHttp-backed repository returning BaseResponse,
 * the preferences repository and a resolver URL provider. The network repository pairs an
 * OkHttpNetworkSource, built on the CachedTelemetryEnabledClient client, with the deserializer
 * provided here. No provider is scoped, so every injection builds new instances.
 */
package uk.co.quarator.chrysalis.core.di.modules

import android.net.Uri
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import uk.co.quarator.chrysalis.ablinteractor.serialization.AblDeserializers
import uk.co.quarator.chrysalis.colca.check.android.LogIfOnMainThreadCheck
import uk.co.quarator.chrysalis.colca.core.Repository
import uk.co.quarator.chrysalis.colca.core.RepositoryBuilder
import uk.co.quarator.chrysalis.colca.source.okhttp.FetchOptions
import uk.co.quarator.chrysalis.colca.source.okhttp.OkHttpNetworkSource
import uk.co.quarator.chrysalis.core.di.CachedTelemetryEnabledClient
import uk.co.quarator.chrysalis.core.feature.DeepLinkResolverUrlProvider
import uk.co.quarator.chrysalis.core.remoteresolver.data.AblRemoteRepository
import uk.co.quarator.chrysalis.core.remoteresolver.domain.AblResolveLinkUseCase
import uk.co.quarator.chrysalis.core.remoteresolver.domain.RemoteRepository
import uk.co.quarator.chrysalis.core.remoteresolver.domain.ResolveLinkParams
import uk.co.quarator.chrysalis.core.remoteresolver.domain.ResolveLinkUseCase
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.BaseResponse

@Module
object RemoteResolverModule {

    /**
     * These query parameter names are written by buildResolveUrl. They are public constants, so
     * other code can refer to the same names.
     */
    const val SOURCE_Q_PARAM = "source"
    const val URL_Q_PARAM = "resolve"

    /**
     * Uri.Builder keeps any query already in baseUrl, then appends resolve and source in that
     * order, encoding both values. For example, base "b" with resolveUri "x y" gives
     * "b?resolve=x%20y&source=…". Source is written using its toString().
     */
    private fun buildResolveUrl(baseUrl: String, params: ResolveLinkParams) = Uri.parse(baseUrl).buildUpon()
        .appendQueryParameter(URL_Q_PARAM, params.resolveUri)
        .appendQueryParameter(SOURCE_Q_PARAM, params.source.toString())
        .build()
        .toString()

    /**
     * The deserializer comes from provideResponseExtractor below. Because this method is unscoped,
     * each injection builds a new network source and repository around the shared client type.
     */
    @Provides
    fun provideNetworkRepository(
        @CachedTelemetryEnabledClient client: OkHttpClient,
        deserializer: Repository.Deserialiser<BaseResponse>
    ): Repository<String, FetchOptions, BaseResponse> =
        RepositoryBuilder(
            OkHttpNetworkSource(
                client,
                LogIfOnMainThreadCheck()
            ),
            deserializer
        ).build()

    @Provides
    fun provideRemoteRepository(
        uriBuilder: (String, ResolveLinkParams) -> String,
        networkRepository: Repository<String, FetchOptions, BaseResponse>,
        preferencesRepository: PreferencesRepository,
        deepLinkResolverUrlProvider: DeepLinkResolverUrlProvider
    ): RemoteRepository =
        AblRemoteRepository(
            uriBuilder,
            networkRepository,
            preferencesRepository,
            deepLinkResolverUrlProvider
        )

    @Provides
    fun provideResolveLinkUseCase(
        remoteRepository: RemoteRepository
    ): ResolveLinkUseCase = AblResolveLinkUseCase(remoteRepository)

    @Provides
    fun provideResponseExtractor(): Repository.Deserialiser<BaseResponse> =
        AblDeserializers.createDeserializer()

    /**
     * The builder is exposed as a function type so AblRemoteRepository receives buildResolveUrl
     * through injection. The binding key is exactly (String, ResolveLinkParams) -> String.
     */
    @Provides
    fun provideUrlBuilder(): (String, ResolveLinkParams) -> String = ::buildResolveUrl
}
