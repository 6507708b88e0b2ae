/*
 * Tells Dagger how to build the app's shared services: background work, cookies, push, rating
 * prompts, clocks, strings, remote config use cases and image loading. Bindings marked @Singleton
 * give one instance per component, and the others build a new object for each injection. AppInfo
 * and AppConfigUseCase feed many of these bindings, and AppFlavour, which is itself resolved from
 * AppInfo here, also shapes the cookie and deep-link services.
 */
package uk.co.quarator.chrysalis.core.di.modules

import android.content.Context
import androidx.work.Configuration
import androidx.work.WorkManager
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import uk.co.quarator.analytics.push_notifications.PushProvider
import uk.co.quarator.analytics.push_notifications.PushService
import uk.co.quarator.analytics.push_notifications.PushServiceFactory
import uk.co.quarator.appcore.renderer.utilities.timestamp.CurrentTime as CurrentTimeAppCore
import uk.co.quarator.chrysalis.core.AppFlavour
import uk.co.quarator.chrysalis.core.AppFlavourResolver
import uk.co.quarator.chrysalis.core.cookies.CookieService
import uk.co.quarator.chrysalis.core.cookies.CookieServiceHandler
import uk.co.quarator.chrysalis.core.feature.DeepLinkResolverUrlProvider
import uk.co.quarator.chrysalis.core.feature.DeepLinkResolverUrlProviderImpl
import uk.co.quarator.chrysalis.core.optimizely.OptimizelyService
import uk.co.quarator.chrysalis.core.ratingprompt.GooglePlayCoreRatingPromptService
import uk.co.quarator.chrysalis.core.ratingprompt.RatingPromptPreferenceService
import uk.co.quarator.chrysalis.core.ratingprompt.RatingPromptService
import uk.co.quarator.chrysalis.core.ratingprompt.SharedPrefsRatingPromptReferenceService
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.AppConfigUseCase
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.CheckCompatibilityUseCase
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.FirebaseRemoteConfigRepository
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.ForceUpdateUseCase
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.ForceUpdateUseCaseImpl
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.RefreshUseCase
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.RefreshUseCaseImpl
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.RemoteConfigRepository
import uk.co.quarator.chrysalis.core.remoteconfig.util.AppInfo
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository
import uk.co.quarator.chrysalis.core.stats.searchauditshared.SearchAuditFlagService
import uk.co.quarator.chrysalis.core.stats.searchauditshared.SearchAuditFlagServiceImpl
import uk.co.quarator.chrysalis.core.util.URIEncoder
import uk.co.quarator.chrysalis.core.worker.AppWorkerFactory
import uk.co.quarator.echo.interfaces.Echo
import uk.co.quarator.rubik.imageloader.GlideImageLoader
import uk.co.quarator.rubik.imageloader.GlideImageSwitcherLoader
import uk.co.quarator.rubik.imageloader.ImageLoader
import uk.co.quarator.rubik.imageloader.ImageSwitcherLoader
import uk.co.quarator.rubik.plugin.ui.AndroidStringResolver
import uk.co.quarator.rubik.plugin.ui.StringResolver
import uk.co.quarator.rubik.rubiktime.CurrentTime

@Module
object CoreModule {

    @Provides
    @Singleton
    fun provideWorkManager(context: Context): WorkManager {
        return WorkManager.getInstance(context)
    }

    /**
     * The Configuration makes WorkManager create workers through appWorkerFactory instead of its
     * default reflective factory, but only where WorkManager is initialised with this
     * Configuration.
     */
    @Provides
    @Singleton
    fun providesWorkManagerConfiguration(
        appWorkerFactory: AppWorkerFactory
    ): Configuration {
        return Configuration.Builder()
            .setWorkerFactory(appWorkerFactory)
            .build()
    }

    /**
     * This binding has no scope, so every injection point gets its own
     * DeepLinkResolverUrlProviderImpl.
     */
    @Provides
    fun providesDeeplinkResolver(
        appConfigUseCase: AppConfigUseCase,
        appFlavour: AppFlavour
    ): DeepLinkResolverUrlProvider {
        return DeepLinkResolverUrlProviderImpl(appConfigUseCase, appFlavour)
    }

    /**
     * The cookie handler uses the same Echo that EchoModule exposes, along with the resolved
     * flavour.
     */
    @Provides
    @Singleton
    fun provideCookieService(echo: Echo, appFlavour: AppFlavour): CookieService {
        return CookieServiceHandler(echo, appFlavour)
    }

    @Provides
    @Singleton
    fun provideSearchAuditFlagService(optimizelyService: OptimizelyService): SearchAuditFlagService {
        return SearchAuditFlagServiceImpl(optimizelyService)
    }

    /**
     * A throwaway PushServiceFactory is built only to call create once, and the PushService it
     * returns is then cached for the component's lifetime.
     */
    @Provides
    @Singleton
    fun providePushService(
        context: Context,
        channelProvider: PushService.ChannelProvider,
        credentialsProvider: PushProvider.CredentialsProvider,
        configStore: PushService.ConfigurationStore
    ): PushService = PushServiceFactory().create(context, channelProvider, credentialsProvider, configStore)

    @Provides
    @Singleton
    fun provideReviewManager(context: Context): ReviewManager =
        ReviewManagerFactory.create(context)

    /**
     * The rating prompt combines stored prompt state from RatingPromptPreferenceService with the
     * ReviewManager, app info and remote config. Both services are singletons, so all prompt state
     * goes through one preference object.
     */
    @Provides
    @Singleton
    fun provideRatingPromptService(
        preferenceService: RatingPromptPreferenceService,
        reviewManager: ReviewManager,
        appInfo: AppInfo,
        appConfigUseCase: AppConfigUseCase
    ): RatingPromptService =
        GooglePlayCoreRatingPromptService(
            preferenceService,
            reviewManager,
            appInfo,
            appConfigUseCase
        )

    /**
     * The clock is injected rather than read directly, so a test component can change the time
     * this service sees.
     */
    @Provides
    @Singleton
    fun provideRatingPromptPreferenceService(
        preferences: PreferencesRepository,
        currentTime: CurrentTime,
        appInfo: AppInfo
    ): RatingPromptPreferenceService = SharedPrefsRatingPromptReferenceService(
        preferences,
        currentTime,
        appInfo
    )

    /**
     * The flavour is resolved from AppInfo once and cached, and EchoModule, the cookie binding and
     * the deep-link binding all depend on this single value.
     */
    @Provides
    @Singleton
    fun provideAppFlavour(appInfo: AppInfo): AppFlavour {
        return AppFlavourResolver(appInfo).resolve()
    }

    /**
     * Two separate CurrentTime types are bound here: rubiktime's and appcore's, which is imported
     * as CurrentTimeAppCore. Each is bound to its own System value, so callers must inject the
     * type their library expects.
     */
    @Provides
    fun providesCurrentTime(): CurrentTime = CurrentTime.System

    @Provides
    fun providesAppCoreCurrentTime(): CurrentTimeAppCore = CurrentTimeAppCore.System

    /**
     * Strings come from the Resources of the injected Context, so that Context decides which
     * resource configuration applies.
     */
    @Provides
    fun providesStringResolver(context: Context): StringResolver =
        AndroidStringResolver(context.resources)

    // region REMOTE_CONFIG
    @Provides
    fun provideRemoteConfig(): FirebaseRemoteConfig = Firebase.remoteConfig

    /**
     * Firebase.remoteConfig returns the default app's instance. So even without a scope, this
     * repository and ForceUpdateUseCaseImpl see the same remote config state.
     */
    @Provides
    fun provideRemoteConfigRepository(remoteConfig: FirebaseRemoteConfig): RemoteConfigRepository {
        return FirebaseRemoteConfigRepository(remoteConfig)
    }

    @Provides
    fun provideRefreshUseCase(
        currentTime: CurrentTime,
        appConfigUseCase: AppConfigUseCase
    ): RefreshUseCase {
        return RefreshUseCaseImpl(currentTime, appConfigUseCase)
    }

    /**
     * This use case takes the raw FirebaseRemoteConfig, while CheckCompatibilityUseCase goes
     * through RemoteConfigRepository instead. Both paths end at the same Firebase instance.
     */
    @Provides
    fun provideForceUpdateUseCase(
        appConfigUseCase: AppConfigUseCase,
        appInfo: AppInfo,
        remoteConfig: FirebaseRemoteConfig
    ): ForceUpdateUseCase {
        return ForceUpdateUseCaseImpl(appConfigUseCase, appInfo, remoteConfig)
    }

    @Provides
    fun provideCheckCompatibilityUseCase(
        repository: RemoteConfigRepository,
        appInfo: AppInfo,
        preferencesRepository: PreferencesRepository
    ): CheckCompatibilityUseCase {
        return CheckCompatibilityUseCase(repository, appInfo, preferencesRepository)
    }
    // endregion

    @Provides
    fun provideImageLoader(context: Context): ImageLoader = GlideImageLoader(context)

    /**
     * Unlike GlideImageLoader, the switcher loader needs no Context, and neither loader is scoped.
     */
    @Provides
    fun provideImageSwitcherLoader(): ImageSwitcherLoader = GlideImageSwitcherLoader()

    @Provides
    fun provideUriEncoder(): URIEncoder = URIEncoder.DEFAULT
}
