/*
 * Dagger bindings that assemble the content fetchers from the bottom up. One deserialiser type,
 * under the AblExtractor qualifier, serves both a network repository over the cached
 * telemetry-enabled OkHttp client and an asset repository over the app's assets; these are wrapped
 * as the remote and local repositories, which every interactor takes together with the config use
 * case. No binding is scoped, so each injection of an interactor builds new repositories and a new
 * deserialiser.
 */
package uk.co.quarator.chrysalis.core.di.modules.interactors

import android.content.Context
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import uk.co.quarator.analytics.telemetry.service.MonitoringService
import uk.co.quarator.appcore.renderer.utilities.duration.DurationParser
import uk.co.quarator.appcore.renderer.utilities.timestamp.CurrentTime
import uk.co.quarator.chrysalis.ablinteractor.ABLAppCoreInteractor
import uk.co.quarator.chrysalis.ablinteractor.ABLBusinessResponseInteractor
import uk.co.quarator.chrysalis.ablinteractor.ABLConfigUseCase
import uk.co.quarator.chrysalis.ablinteractor.ABLInteractor
import uk.co.quarator.chrysalis.ablinteractor.FetchAppCoreContentUseCase
import uk.co.quarator.chrysalis.ablinteractor.FetchBusinessResponseUseCase
import uk.co.quarator.chrysalis.ablinteractor.FetchRubikContentUseCase
import uk.co.quarator.chrysalis.ablinteractor.repository.AblLocalRepository
import uk.co.quarator.chrysalis.ablinteractor.repository.AblRemoteRepository
import uk.co.quarator.chrysalis.ablinteractor.repository.LocalRepository
import uk.co.quarator.chrysalis.ablinteractor.repository.RemoteRepository
import uk.co.quarator.chrysalis.ablinteractor.serialization.AblDeserializers
import uk.co.quarator.chrysalis.colca.check.android.LogIfOnMainThreadCheck
import uk.co.quarator.chrysalis.colca.core.NoOptions
import uk.co.quarator.chrysalis.colca.core.Repository
import uk.co.quarator.chrysalis.colca.core.RepositoryBuilder
import uk.co.quarator.chrysalis.colca.source.asset.AssetSource
import uk.co.quarator.chrysalis.colca.source.okhttp.FetchOptions
import uk.co.quarator.chrysalis.colca.source.okhttp.OkHttpNetworkSource
import uk.co.quarator.chrysalis.core.di.AblAssetRepository
import uk.co.quarator.chrysalis.core.di.AblExtractor
import uk.co.quarator.chrysalis.core.di.AblNetworkRepository
import uk.co.quarator.chrysalis.core.di.CachedTelemetryEnabledClient
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.AblConfigInteractor
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.BaseResponse

/**
 * The content fetchers: each one fetches a page from the content API and, when that fails, from
 * the page bundled in the app's assets, with the config that AblConfigInteractor builds.
 */
@Module
object AblInteractorModule {
    /**
     * Binds the config interface to the AblConfigInteractor instance itself, with no wrapper.
     */
    @Provides
    fun provideAblConfigUseCase(configInteractor: AblConfigInteractor): ABLConfigUseCase = configInteractor

    /**
     * Each injection calls createDeserializer again; the qualifier keeps this binding apart from
     * any other Deserialiser of BaseResponse.
     */
    @Provides
    @AblExtractor
    fun provideResponseExtractor(): Repository.Deserialiser<BaseResponse> = AblDeserializers.createDeserializer()

    /**
     * The LogIfOnMainThreadCheck goes into the network source, which fetches over the given
     * client; the deserialiser turns each body into a BaseResponse.
     */
    @Provides
    @AblNetworkRepository
    fun provideNetworkRepository(
        @CachedTelemetryEnabledClient okHttpClient: OkHttpClient,
        @AblExtractor deserialiser: Repository.Deserialiser<BaseResponse>
    ): Repository<String, FetchOptions, BaseResponse> =
        RepositoryBuilder(OkHttpNetworkSource(okHttpClient, LogIfOnMainThreadCheck()), deserialiser).build()

    /**
     * Same deserialiser as the network side, so a bundled page is parsed into the same
     * BaseResponse; the asset source takes NoOptions where the network one takes FetchOptions.
     */
    @Provides
    @AblAssetRepository
    fun provideAssetRepository(
        context: Context,
        @AblExtractor deserialiser: Repository.Deserialiser<BaseResponse>
    ): Repository<String, NoOptions, BaseResponse> = RepositoryBuilder(AssetSource(context), deserialiser).build()

    /**
     * Only the remote repository gets the monitoring service; both repositories get the app
     * resources, a DurationParser built on the context and the clock.
     */
    @Provides
    fun provideRemoteRepository(
        @AblNetworkRepository networkRepository: Repository<String, FetchOptions, BaseResponse>,
        context: Context,
        monitoringService: MonitoringService,
        time: CurrentTime
    ): RemoteRepository = AblRemoteRepository(networkRepository, context.resources, monitoringService, DurationParser(context), time)

    @Provides
    fun provideLocalRepository(
        @AblAssetRepository assetRepository: Repository<String, NoOptions, BaseResponse>,
        context: Context,
        time: CurrentTime
    ): LocalRepository = AblLocalRepository(assetRepository, context.resources, DurationParser(context), time)

    /**
     * Arguments are reordered for the constructor: remote, local, then config.
     */
    @Provides
    fun provideIndexUseCase(ablcuc: ABLConfigUseCase, remoteRepository: RemoteRepository, localRepository: LocalRepository): ABLInteractor =
        ABLInteractor(remoteRepository, localRepository, ablcuc)

    /**
     * Hands back the ABLInteractor it is given, so each request for this use case gets a new
     * ABLInteractor, as that binding is unscoped.
     */
    @Provides
    fun provideIndexAblInteractor(ablInteractor: ABLInteractor): FetchRubikContentUseCase = ablInteractor

    @Provides
    fun provideABLBusinessResponseInteractor(
        ablcuc: ABLConfigUseCase,
        remoteRepository: RemoteRepository,
        localRepository: LocalRepository
    ): FetchBusinessResponseUseCase = ABLBusinessResponseInteractor(remoteRepository, localRepository, ablcuc)

    /**
     * Same pattern as the business-response interactor; the instance is also exposed as
     * FetchAppCoreContentUseCase below.
     */
    @Provides
    fun provideABLAppCoreInteractor(
        ablcuc: ABLConfigUseCase,
        remoteRepository: RemoteRepository,
        localRepository: LocalRepository
    ): ABLAppCoreInteractor = ABLAppCoreInteractor(remoteRepository, localRepository, ablcuc)

    @Provides
    fun provideFetchAppCoreContentUseCase(appCoreInteractor: ABLAppCoreInteractor): FetchAppCoreContentUseCase = appCoreInteractor
}
