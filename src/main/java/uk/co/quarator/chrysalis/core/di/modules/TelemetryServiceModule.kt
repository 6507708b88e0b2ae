/*
 * Dagger bindings for telemetry: a monitoring repository that sends over the no-cache OkHttp
 * client, and a monitoring service that uses it. Both read their settings from the remote app
 * config at the moment the binding is provided, and neither is scoped, so each injection reads the
 * config again.
 */
package uk.co.quarator.chrysalis.core.di.modules

import co.uk.quarator.telemetry.aws.MonitoringSamplingRandomNumberService
import co.uk.quarator.telemetry.aws.NewsMonitoringService
import co.uk.quarator.telemetry.aws.network.AWSMonitoringRepository
import co.uk.quarator.telemetry.aws.network.MonitoringRepository
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import uk.co.quarator.analytics.telemetry.service.MonitoringService
import uk.co.quarator.chrysalis.core.di.NoCacheClient
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.AppConfigUseCase
import uk.co.quarator.chrysalis.core.remoteconfig.util.AppInfo
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository

/**
 * Telemetry (monitoring events) as the remote config sets it: which events, how often, and where
 * to (the development address for internal and debug builds). Events go only while the user allows
 * analytics.
 */
@Module
object TelemetryServiceModule {
    /**
     * The allowed events, version name and telemetry edition are all taken when the repository is
     * built.
     */
    @Provides
    @JvmName("provideMonitoringRepository\$core_release")
    internal fun provideMonitoringRepository(
        @NoCacheClient okHttpClient: OkHttpClient,
        appInfo: AppInfo,
        appConfigUseCase: AppConfigUseCase
    ): MonitoringRepository = AWSMonitoringRepository(
        appInfo.versionName,
        appInfo.telemetryAppEdition,
        okHttpClient,
        appConfigUseCase.appConfig.telemetryProps.telemetryAllowedEvents
    )

    @Provides
    @JvmName("provideMonitoringService\$core_release")
    internal fun provideMonitoringService(
        preferencesRepository: PreferencesRepository,
        appConfigUseCase: AppConfigUseCase,
        monitoringRepository: MonitoringRepository,
        appInfo: AppInfo
    ): MonitoringService {
        // Internal and debug builds send to the development address; any other build sends to the
        // production one.
        val telemetry = appConfigUseCase.appConfig.telemetryProps
        // The analytics setting goes in as a lambda, so it is read whenever the service calls it
        // rather than fixed when the service is built.
        return NewsMonitoringService(
            monitoringRepository,
            if (appInfo.isInternal || appInfo.isDebug) telemetry.telemetryDevUrl else telemetry.telemetryProdUrl,
            telemetry.telemetryProbability,
            MonitoringSamplingRandomNumberService()
        ) { preferencesRepository.isAnalyticsEnabled }
    }
}
