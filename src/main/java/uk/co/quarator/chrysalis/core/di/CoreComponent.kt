/*
 * Declares the app-wide Dagger graph. Fifteen modules supply bindings, the Factory takes eight
 * runtime objects as bound instances, and each getter or property exposes one binding to code
 * outside the graph, such as the ForceAppUpdateComponent built in Injector and the
 * CoreComponentHelper lookup. Bindings scoped as Singleton live as long as the component instance
 * that created them. Three OkHttpClient bindings coexist only because each carries a different
 * qualifier and so has its own key.
 */
package uk.co.quarator.chrysalis.core.di

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.optimizely.ab.android.datafile_handler.DefaultDatafileHandler
import dagger.BindsInstance
import dagger.Component
import javax.inject.Provider
import javax.inject.Singleton
import okhttp3.OkHttpClient
import uk.co.quarator.analytics.core.TrackingService
import uk.co.quarator.analytics.push_notifications.PushService
import uk.co.quarator.analytics.push_notifications.analytics.Analytics
import uk.co.quarator.analytics.sign_in.NoSignInProvider
import uk.co.quarator.analytics.sign_in.SignInProvider
import uk.co.quarator.analytics.telemetry.service.MonitoringService
import uk.co.quarator.chrysalis.ablinteractor.FetchAppCoreContentUseCase
import uk.co.quarator.chrysalis.ablinteractor.FetchBusinessResponseUseCase
import uk.co.quarator.chrysalis.ablinteractor.FetchRubikContentUseCase
import uk.co.quarator.chrysalis.core.AppFlavour
import uk.co.quarator.chrysalis.core.chartbeat.ChartBeat
import uk.co.quarator.chrysalis.core.chartbeat.ChartBeatActions
import uk.co.quarator.chrysalis.core.cookies.CookieService
import uk.co.quarator.chrysalis.core.di.modules.CoreModule
import uk.co.quarator.chrysalis.core.di.modules.NetworkModule
import uk.co.quarator.chrysalis.core.di.modules.PluginModule
import uk.co.quarator.chrysalis.core.di.modules.PreferencesModule
import uk.co.quarator.chrysalis.core.di.modules.PushModule
import uk.co.quarator.chrysalis.core.di.modules.RemoteConfigModule
import uk.co.quarator.chrysalis.core.di.modules.RemoteResolverModule
import uk.co.quarator.chrysalis.core.di.modules.SMPModule
import uk.co.quarator.chrysalis.core.di.modules.SearchAuditSharedStatsModule
import uk.co.quarator.chrysalis.core.di.modules.SegmentationModule
import uk.co.quarator.chrysalis.core.di.modules.ServicesModule
import uk.co.quarator.chrysalis.core.di.modules.SocialEmbedRequiredHeightLRUCacheModule
import uk.co.quarator.chrysalis.core.di.modules.StatisticsModule
import uk.co.quarator.chrysalis.core.di.modules.TelemetryServiceModule
import uk.co.quarator.chrysalis.core.di.modules.interactors.AblInteractorModule
import uk.co.quarator.chrysalis.core.feature.AppInitialiser
import uk.co.quarator.chrysalis.core.feature.DeepLinkResolverUrlProvider
import uk.co.quarator.chrysalis.core.navigation.WebViewNavigator
import uk.co.quarator.chrysalis.core.network.E2ETestNetworkInterceptor
import uk.co.quarator.chrysalis.core.network.RxJavaScheduler
import uk.co.quarator.chrysalis.core.network.SchedulerProvider
import uk.co.quarator.chrysalis.core.optimizely.OptimizelyProjectProvider
import uk.co.quarator.chrysalis.core.optimizely.OptimizelyService
import uk.co.quarator.chrysalis.core.ratingprompt.RatingPromptService
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.AppConfigUseCase
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.ForceUpdateUseCase
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.RefreshUseCase
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.RemoteConfigRepository
import uk.co.quarator.chrysalis.core.remoteconfig.util.AppInfo
import uk.co.quarator.chrysalis.core.segmentation.SegmentationUseCase
import uk.co.quarator.chrysalis.core.service.ArticlePagerService
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository
import uk.co.quarator.chrysalis.core.smp.SMPViewModelWrapper
import uk.co.quarator.chrysalis.core.stats.searchauditshared.SearchAuditFlagService
import uk.co.quarator.chrysalis.core.util.URIEncoder
import uk.co.quarator.chrysalis.sync.OfflineSyncJobScheduler
import uk.co.quarator.rubik.baseui.util.ContentStats
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.imageloader.ImageLoader
import uk.co.quarator.rubik.mediaplayer.AVStatisticsProviderFactory
import uk.co.quarator.rubik.mediaplayer.SMPViewModel
import uk.co.quarator.rubik.mediaplayer.SmpAgentConfig
import uk.co.quarator.rubik.plugin.CellPlugin
import uk.co.quarator.rubik.plugin.ui.StringResolver
import uk.co.quarator.rubik.rubiktime.CurrentTime
import uk.co.quarator.smpan.stats.ui.UserInteractionStatisticsProvider

/**
 * Singleton ties that scope to this component, so every module binding marked Singleton is created
 * once per component instance. The order of the modules in this list does not affect how bindings
 * resolve.
 */
@Singleton
@Component(
    modules = [
        AblInteractorModule::class,
        PluginModule::class,
        PreferencesModule::class,
        CoreModule::class,
        PushModule::class,
        SegmentationModule::class,
        SMPModule::class,
        StatisticsModule::class,
        NetworkModule::class,
        TelemetryServiceModule::class,
        RemoteConfigModule::class,
        SocialEmbedRequiredHeightLRUCacheModule::class,
        RemoteResolverModule::class,
        ServicesModule::class,
        SearchAuditSharedStatsModule::class
    ]
)
/**
 * Only bindings listed here are visible to components that depend on this one, and all other
 * bindings stay internal to the graph.
 */
interface CoreComponent {
    fun getWebViewNavigator(): WebViewNavigator
    fun getChartBeat(): ChartBeat
    /**
     * Returns the applicationContext passed to the factory, not the Application, because that
     * parameter is what binds the Context key.
     */
    fun getContext(): Context
    fun getConfiguration(): Configuration
    fun getE2eTestNetworkInterceptor(): E2ETestNetworkInterceptor
    /**
     * Without its qualifier, a getter would ask for an unqualified OkHttpClient, which is a
     * different key from these three bindings.
     */
    @NoCacheClient
    fun getNoCacheClient(): OkHttpClient
    @NoCacheTelemetryEnabledClient
    fun getNoCacheTelemetryEnabledClient(): OkHttpClient
    /**
     * Despite its general name, this getter returns the client bound under
     * CachedTelemetryEnabledClient.
     */
    @CachedTelemetryEnabledClient
    fun getOkHttpClient(): OkHttpClient
    fun getFetchRubikContentUseCase(): FetchRubikContentUseCase
    fun getFetchBusinessResponseUseCase(): FetchBusinessResponseUseCase
    fun getFetchAppCoreContentUseCase(): FetchAppCoreContentUseCase
    fun getScheduler(): OfflineSyncJobScheduler
    /**
     * JvmSuppressWildcards stops Kotlin from emitting a wildcard Provider type, which would not
     * match the map type Dagger binds. The Providers let callers create plugins lazily, one per
     * get call unless the binding is scoped.
     */
    fun getPlugins(): Map<Class<out Content>, @JvmSuppressWildcards Provider<CellPlugin>>
    /**
     * Kotlin properties work as provision methods because Dagger reads their generated getters.
     */
    val appInitialiser: AppInitialiser
    fun getSignInProvider(): SignInProvider
    fun getCookieService(): CookieService
    /**
     * Fully qualified because android.content.res.Configuration is already imported under the same
     * simple name.
     */
    val workConfiguration: androidx.work.Configuration
    fun getSmpAgentConfig(): SmpAgentConfig
    fun getStringResolver(): StringResolver
    val preferences: PreferencesRepository
    fun getAppFlavour(): AppFlavour
    fun getDeepLinkResolverUrlProvider(): DeepLinkResolverUrlProvider
    val appInfo: AppInfo
    fun getContentStats(): ContentStats
    fun getDatafileHandler(): DefaultDatafileHandler
    fun getRemoteConfig(): FirebaseRemoteConfig
    fun getRefreshUseCase(): RefreshUseCase
    fun getForceUpdateUseCase(): ForceUpdateUseCase
    fun getAppConfigUseCase(): AppConfigUseCase
    fun getArticlePagerService(): ArticlePagerService
    fun getOptimizelyService(): OptimizelyService
    fun getRatingPromptService(): RatingPromptService
    fun getCurrentTime(): CurrentTime
    fun getImageLoader(): ImageLoader
    fun getRemoteConfigRepository(): RemoteConfigRepository
    fun getSegmentationUseCase(): SegmentationUseCase
    fun getSmpViewModel(): SMPViewModel
    fun getSmpViewModelWrapper(): SMPViewModelWrapper
    val pushService: PushService
    val pushAnalytics: Analytics
    fun getTrackingService(): TrackingService
    fun getRxJavaScheduler(): RxJavaScheduler
    fun getMonitoringService(): MonitoringService
    fun getUserInteractionStatisticsProvider(): UserInteractionStatisticsProvider
    fun getAvStaticsFactory(): AVStatisticsProviderFactory
    fun getUriEncoder(): URIEncoder
    fun getSearchAuditFlagService(): SearchAuditFlagService
    fun getChartBeatActions(): ChartBeatActions

    /**
     * The factory must receive every non-default argument, and each BindsInstance value becomes a
     * binding of its declared parameter type.
     */
    @Component.Factory
    interface Factory {
        /**
         * Suppresses the long-parameter-list lint rule for the eight factory parameters.
         */
        @Suppress("LongParameterList")
        fun create(
            @BindsInstance application: Application,
            @BindsInstance applicationContext: Context,
            @BindsInstance configuration: Configuration,
            @BindsInstance appInfo: AppInfo,
            @BindsInstance optimizelyProjectProvider: OptimizelyProjectProvider,
            @BindsInstance signInProvider: SignInProvider = NoSignInProvider(),
            @BindsInstance rxSchedulerProvider: RxJavaScheduler = SchedulerProvider(),
            @BindsInstance webViewNavigator: WebViewNavigator
        ): CoreComponent
    }
}
