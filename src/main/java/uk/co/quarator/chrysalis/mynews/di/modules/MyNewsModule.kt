/*
 * Wires the My News and edit-topics features together. FollowsManager feeds the UAS service, and
 * the follow and search providers use the AUTH-qualified HTTP client. Followed-topic content
 * passes from NetworkService through FollowedTopicsContentProvider into MyNewsUseCase. Including
 * MyNewsViewModelModule and FollowsManagerModule lets one component resolve the view-model map and
 * FollowsManager through this module. None of these provider methods has a scope annotation, so
 * Dagger calls them again for each injection.
 */
package uk.co.quarator.chrysalis.mynews.di.modules

import android.content.Context
import android.content.res.Resources
import dagger.Module
import dagger.Provides
import javax.inject.Named
import uk.co.quarator.android.editmytopics.follows.CombineDataSourceService
import uk.co.quarator.android.editmytopics.follows.FollowableTopicsProvider
import uk.co.quarator.android.editmytopics.follows.FollowsStateManager
import uk.co.quarator.android.editmytopics.search.SearchProvider
import uk.co.quarator.android.editmytopics.tabs.EditMyTopicsPagerFragmentProvider
import uk.co.quarator.android.editmytopics.uas.FollowToUASFollowMapper
import uk.co.quarator.android.editmytopics.uas.UASService
import uk.co.quarator.android.editmytopics.uas.UASServiceImpl
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.AppConfigUseCase
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory
import uk.co.quarator.chrysalis.mynews.dataservices.FollowProviderDataService
import uk.co.quarator.chrysalis.mynews.dataservices.SearchProviderDataService
import uk.co.quarator.chrysalis.mynews.domain.FollowProviderImpl
import uk.co.quarator.chrysalis.mynews.domain.FollowedTopicsContentProvider
import uk.co.quarator.chrysalis.mynews.domain.FollowedTopicsContentProviderImpl
import uk.co.quarator.chrysalis.mynews.domain.MyNewsUseCase
import uk.co.quarator.chrysalis.mynews.domain.SearchProviderImpl
import uk.co.quarator.chrysalis.mynews.mapper.FollowsDataMapper
import uk.co.quarator.chrysalis.mynews.mapper.SearchDataMapper
import uk.co.quarator.chrysalis.mynews.mytopicscarousel.TopicsCarouselDataLoadingStateService
import uk.co.quarator.chrysalis.mynews.mytopicscarousel.TopicsCarouselTracking
import uk.co.quarator.chrysalis.mynews.mytopicscarousel.TopicsCarouselTrackingImpl
import uk.co.quarator.chrysalis.mynews.network.AuthNetworkServiceImpl
import uk.co.quarator.chrysalis.mynews.network.NetworkService
import uk.co.quarator.chrysalis.mynews.ui.EditMyTopicsPagerFragmentProviderImpl
import uk.co.quarator.httpclient.BBCHttpClient
import uk.co.quarator.uas.follows.FollowsManager

@Module(includes = [MyNewsViewModelModule::class, FollowsManagerModule::class])
object MyNewsModule {

    @Provides
    fun provideUASService(
        followsManager: FollowsManager
    ): UASService {
        return UASServiceImpl(
            followsManager,
            FollowToUASFollowMapper()
        )
    }

    /**
     * The FOLLOWING qualifier is requested by exactly this name in MyNewsViewModelModule, so both
     * sides must change together.
     */
    @Provides
    @Named("FOLLOWING")
    fun provideFollowProvider(
        @Named("AUTH") authBBCHttpClient: BBCHttpClient,
        appConfigUseCase: AppConfigUseCase
    ): FollowableTopicsProvider {
        return FollowProviderImpl(
            FollowProviderDataService(authBBCHttpClient),
            appConfigUseCase.appConfig.myNewsTopicsUrl,
            FollowsDataMapper()
        )
    }

    @Provides
    fun provideSearchProvider(
        @Named("AUTH") authBBCHttpClient: BBCHttpClient,
        appConfigUseCase: AppConfigUseCase
    ): SearchProvider {
        // The search provider receives the whole AppConfigUseCase rather than a single value read
        // here, as the follow provider gets.
        return SearchProviderImpl(
            SearchProviderDataService(authBBCHttpClient),
            appConfigUseCase,
            SearchDataMapper()
        )
    }

    @Provides
    fun provideCombineDataSourceService(): CombineDataSourceService = CombineDataSourceService()

    @Provides
    fun provideEditMyTopicsPagerFragmentProvider(viewModelFactory: ViewModelFactory): EditMyTopicsPagerFragmentProvider =
        EditMyTopicsPagerFragmentProviderImpl(
            viewModelFactory
        )

    @Provides
    fun provideTopicsCarouselTracking(): TopicsCarouselTracking {
        return TopicsCarouselTrackingImpl()
    }

    @Provides
    fun provideTopicsCarouselDataLoadingStateService(): TopicsCarouselDataLoadingStateService =
        TopicsCarouselDataLoadingStateService()

    /**
     * There is no scope here, so two consumers that inject FollowsStateManager receive separate
     * objects and share no state.
     */
    @Provides
    fun provideFollowsStateManager(): FollowsStateManager = FollowsStateManager()

    /**
     * Going through applicationContext ties the returned Resources to the application rather than
     * to whichever Context was bound.
     */
    @Provides
    fun provideResources(appContext: Context): Resources = appContext.applicationContext.resources

    /**
     * Uses the same AUTH-qualified client as the follow and search providers.
     */
    @Provides
    fun provideNetworkService(
        @Named("AUTH") bbcHttpClient: BBCHttpClient
    ): NetworkService =
        AuthNetworkServiceImpl(bbcHttpClient)

    @Provides
    fun provideFollowTopicsContentProvider(
        networkService: NetworkService,
        appConfigUseCase: AppConfigUseCase
    ): FollowedTopicsContentProvider =
        FollowedTopicsContentProviderImpl(networkService, appConfigUseCase)

    /**
     * Reads resources straight from the injected Context rather than through provideResources,
     * which goes via applicationContext.
     */
    @Provides
    fun provideMyNewsUseCase(
        followedTopicsContentProvider: FollowedTopicsContentProvider,
        context: Context
    ): MyNewsUseCase = MyNewsUseCase(
        followedTopicsContentProvider,
        context.resources
    )
}
