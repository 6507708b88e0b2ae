/*
 * Supplies the search feature's Dagger bindings. Results flow from an OkHttp-backed Repository,
 * through the raw search deserialiser, into SearchRepositoryImpl, whose mapper takes preview and
 * tablet flags, and then into ArticleSearchInteractor with the remote search config. A separate
 * named provider builds the cold-state topics list from an authenticated data service, the topics
 * mapper and an app-config URL. Only the tablet flag and the team-endpoint Boolean are
 * activity-scoped; every other binding is created anew on each injection.
 */
package uk.co.quarator.chrysalis.search.di

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import androidx.paging.PagingConfig
import dagger.Module
import dagger.Provides
import javax.inject.Named
import okhttp3.OkHttpClient
import uk.co.quarator.chrysalis.colca.check.android.LogIfOnMainThreadCheck
import uk.co.quarator.chrysalis.colca.core.Repository
import uk.co.quarator.chrysalis.colca.core.RepositoryBuilder
import uk.co.quarator.chrysalis.colca.source.okhttp.FetchOptions
import uk.co.quarator.chrysalis.colca.source.okhttp.OkHttpNetworkSource
import uk.co.quarator.chrysalis.core.di.ActivityScope
import uk.co.quarator.chrysalis.core.di.NoCacheTelemetryEnabledClient
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.AppConfigUseCase
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.RemoteConfigRepository
import uk.co.quarator.chrysalis.core.remoteresolver.domain.RemoteRepository
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository
import uk.co.quarator.chrysalis.core.sharedpreferences.mapper.DiscoveryApiPreference
import uk.co.quarator.chrysalis.core.util.URIEncoder
import uk.co.quarator.chrysalis.search.R
import uk.co.quarator.chrysalis.search.data.AblSearchDestinationBuilder
import uk.co.quarator.chrysalis.search.data.ArticleSearchResponseMapper
import uk.co.quarator.chrysalis.search.data.SearchRepositoryImpl
import uk.co.quarator.chrysalis.search.data.TopicsDataMapperImpl
import uk.co.quarator.chrysalis.search.dataservices.TopicsProviderDataService
import uk.co.quarator.chrysalis.search.domain.ArticleSearchInteractor
import uk.co.quarator.chrysalis.search.domain.ArticleSearchUseCase
import uk.co.quarator.chrysalis.search.domain.SearchConfigUseCase
import uk.co.quarator.chrysalis.search.domain.SearchConfigUseCaseImpl
import uk.co.quarator.chrysalis.search.domain.SearchRepository
import uk.co.quarator.chrysalis.search.domain.SearchTopicsListProvider
import uk.co.quarator.chrysalis.search.domain.SearchTopicsListProviderImpl
import uk.co.quarator.chrysalis.search.model.RawSearchResponse
import uk.co.quarator.httpclient.BBCHttpClient
import uk.co.quarator.rubik.plugin.di.PluginBaseModule

/**
 * Includes PluginBaseModule, so its bindings join any component installing this module.
 */
@Module(includes = [PluginBaseModule::class])
@StabilityInferred(parameters = 1)
internal object SearchModule {
    /**
     * Used as both page size and initial load size, so the first load fetches one page of 12
     * rather than Paging's default of three pages (36).
     */
    internal const val PAGE_SIZE = 12

    /**
     * Unscoped, so each injection builds a new deserialiser.
     */
    @Provides
    fun provideExtractor(): Repository.Deserialiser<RawSearchResponse> =
        RawSearchResponseChrysalisDeserializer.createDeserializer()

    /**
     * The repository is keyed by a String with per-request FetchOptions, pairing the no-cache
     * telemetry client's source with the deserialiser above.
     */
    @Provides
    fun provideNetworkRepository(
        @NoCacheTelemetryEnabledClient okhttp: OkHttpClient,
        deserialiser: Repository.Deserialiser<RawSearchResponse>,
    ): Repository<String, FetchOptions, RawSearchResponse> =
        RepositoryBuilder<String, FetchOptions, RawSearchResponse>(
            source = OkHttpNetworkSource(
                client = okhttp,
                threadCheck = LogIfOnMainThreadCheck(),
            ),
            deserialiser = deserialiser,
        ).build()

    @Provides
    fun providePagingConfig(): PagingConfig =
        PagingConfig(pageSize = PAGE_SIZE, initialLoadSize = PAGE_SIZE)

    @Provides
    fun provideSearchConfigUseCase(
        repository: RemoteConfigRepository,
        context: Context,
    ): SearchConfigUseCase = SearchConfigUseCaseImpl(repository, context)

    /**
     * Combines the repository, remote search config and URI encoder; a new interactor is created
     * per injection.
     */
    @Provides
    fun provideSearchInteractor(
        searchConfigUseCaseUseCase: SearchConfigUseCase,
        repository: SearchRepository,
        uriEncoder: URIEncoder,
    ): ArticleSearchUseCase =
        ArticleSearchInteractor(
            repository = repository,
            configUseCase = searchConfigUseCaseUseCase,
            uriEncoder = uriEncoder,
        )

    /**
     * Dagger allows one binding per unqualified type, so isPreview is the value from
     * providesIsTeamEndpoint. Preview mapping is therefore on when the discovery API preference is
     * AblTeam.
     */
    @Provides
    fun provideSearchRepository(
        repository: Repository<String, FetchOptions, RawSearchResponse>,
        isPreview: Boolean,
        isTablet: SearchIsTablet,
        remoteRepository: RemoteRepository,
    ): SearchRepository =
        SearchRepositoryImpl(
            repository = repository,
            responseMapper = ArticleSearchResponseMapper(
                isPreview = isPreview,
                isTablet = isTablet,
                destination = AblSearchDestinationBuilder,
            ),
            remoteRepository = remoteRepository,
        )

    /**
     * A distinct type keeps the tablet flag separate from the unqualified Boolean binding, which
     * Dagger would otherwise treat as the same key.
     */
    @StabilityInferred(parameters = 1)
    internal class SearchIsTablet(val value: Boolean)

    /**
     * Qualified as SearchTopics, so injection points need the same Named qualifier. The URL is
     * read from app config each time this unscoped provider runs.
     */
    @Provides
    @Named("SearchTopics")
    fun provideSearchTopicsProvider(
        @Named("AUTH") authBBCHttpClient: BBCHttpClient,
        appConfigUseCase: AppConfigUseCase,
        context: Context,
    ): SearchTopicsListProvider = SearchTopicsListProviderImpl(
        dataService = TopicsProviderDataService(authBBCHttpClient),
        topicsDataMapper = TopicsDataMapperImpl(),
        url = appConfigUseCase.appConfig.searchColdStateTopicsUrl,
        context = context,
    )

    @Provides
    @ActivityScope
    fun providesIsTablet(
        context: Context,
    ): SearchIsTablet {
        // Taken from a resource boolean, so it follows the resource qualifiers matching the device
        // configuration at lookup. Because the binding is activity-scoped, it is not re-read
        // during the component's life.
        val value: Boolean = context.resources.getBoolean(R.bool.is_search_tablet_layout)
        return SearchIsTablet(value)
    }

    /**
     * True only when the stored discovery API preference is AblTeam, and read once per component.
     */
    @Provides
    @ActivityScope
    fun providesIsTeamEndpoint(
        prefs: PreferencesRepository,
    ): Boolean = prefs.discoveryAPI is DiscoveryApiPreference.AblTeam
}
