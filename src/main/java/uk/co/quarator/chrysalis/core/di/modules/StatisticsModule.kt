/*
 * Dagger bindings for tracking, player statistics, interaction statistics, content statistics and
 * the experiment service. Echo feeds the tracking service and the player statistics factory, and
 * one shared datafile handler is handed both to the OptimizelyManager and to the wrapper around
 * it. Scoped bindings give one instance per component; the unscoped ones are built again for each
 * injection.
 */
package uk.co.quarator.chrysalis.core.di.modules

import android.content.Context
import com.optimizely.ab.android.datafile_handler.DefaultDatafileHandler
import com.optimizely.ab.android.sdk.OptimizelyManager
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import uk.co.quarator.analytics.core.TrackingService
import uk.co.quarator.analytics.echo.EchoTrackingService
import uk.co.quarator.analytics.sign_in.SignInProvider
import uk.co.quarator.chrysalis.core.optimizely.InopOptimizelyService
import uk.co.quarator.chrysalis.core.optimizely.OptimizelyProjectProvider
import uk.co.quarator.chrysalis.core.optimizely.OptimizelyService
import uk.co.quarator.chrysalis.core.optimizely.OptimizelyWrapper
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.AppConfigUseCase
import uk.co.quarator.chrysalis.core.remoteconfig.util.AppInfo
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository
import uk.co.quarator.chrysalis.core.stats.TimberUserInteractionStatisticsProvider
import uk.co.quarator.echo.enumerations.Producer
import uk.co.quarator.echo.interfaces.Echo
import uk.co.quarator.rubik.baseui.util.ContentStats
import uk.co.quarator.rubik.mediaplayer.AVStatisticsProviderFactory
import uk.co.quarator.rubik.mediaplayer.EchoAVStatisticsProviderFactory
import uk.co.quarator.smpan.stats.ui.UserInteractionStatisticsProvider

/**
 * Tracking through Echo, the player's statistics, and experiments (only for a build that has an
 * Optimizely project; the others run none).
 */
@Module
object StatisticsModule {
    /**
     * One tracking service per component; a null producer is passed straight through to
     * EchoTrackingService.
     */
    @Provides
    @Singleton
    fun provideAnalyticsServices(echo: Echo, producer: Producer?): TrackingService = EchoTrackingService(echo, producer)

    /**
     * Unscoped: each injection gets a new EchoAVStatisticsProviderFactory over the injected Echo.
     */
    @Provides
    fun provideAVStatisticsProviderFactory(echo: Echo): AVStatisticsProviderFactory = EchoAVStatisticsProviderFactory(echo)

    @Provides
    fun provideInteractionsStatsInterface(@Suppress("UNUSED_PARAMETER") echo: Echo): UserInteractionStatisticsProvider =
        TimberUserInteractionStatisticsProvider()

    /**
     * An object with no overrides, so every member keeps the default body that ContentStats gives
     * it.
     */
    @Provides
    @Singleton
    fun provideContentStats(): ContentStats = object : ContentStats {}

    @Provides
    @Singleton
    fun provideDefaultDatafileHandler(): DefaultDatafileHandler = DefaultDatafileHandler()

    /**
     * The datafile handler is injected whichever branch runs, but OptimizelyManager is built only
     * when a project exists, so builds without one never create a manager and get
     * InopOptimizelyService instead. The same handler goes into the manager's builder and into the
     * wrapper.
     */
    @Provides
    @Singleton
    fun provideOptimizelyService(
        signInProvider: SignInProvider,
        preferencesRepository: PreferencesRepository,
        appConfigUseCase: AppConfigUseCase,
        optimizelyProjectProvider: OptimizelyProjectProvider,
        context: Context,
        echo: Echo,
        datafileHandler: DefaultDatafileHandler,
        appInfo: AppInfo
    ): OptimizelyService = if (optimizelyProjectProvider.getProject() == null) {
        InopOptimizelyService()
    } else {
        OptimizelyWrapper(
            signInProvider,
            preferencesRepository,
            appConfigUseCase,
            OptimizelyManager.builder().withDatafileHandler(datafileHandler).build(context),
            optimizelyProjectProvider,
            datafileHandler,
            echo,
            appInfo
        )
    }
}
