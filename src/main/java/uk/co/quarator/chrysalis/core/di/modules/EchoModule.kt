/*
 * Builds the analytics Echo. provideEchoCreator turns the app flavour, the internal-build flag and
 * the remote app config into an AtiEchoCreator, the singleton AuthToolkitEchoProvider wraps that
 * creator, and provideEcho hands out the provider's echo. Because the provider is @Singleton, the
 * creator it holds is built once per component.
 */
package uk.co.quarator.chrysalis.core.di.modules

import android.app.Application
import android.content.Context
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import uk.co.quarator.analytics.echo.AtiEchoCreator
import uk.co.quarator.analytics.echo.EchoCreator
import uk.co.quarator.analytics.sign_in.AuthToolkitEchoProvider
import uk.co.quarator.chrysalis.core.AppFlavour
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.AppConfigUseCase
import uk.co.quarator.chrysalis.core.remoteconfig.util.AppInfo
import uk.co.quarator.echo.enumerations.Destination
import uk.co.quarator.echo.enumerations.Producer
import uk.co.quarator.echo.interfaces.Echo

@Module
object EchoModule {

    /**
     * This binding has no scope, but it always reads the echo from the one singleton provider.
     */
    @Provides
    fun provideEcho(authToolkitEchoProvider: AuthToolkitEchoProvider): Echo =
        authToolkitEchoProvider.echo

    /**
     * No default producer is set, so AtiEchoCreator always receives null here.
     */
    @Provides
    fun provideEchoProducer(): Producer? = null

    @Provides
    @Singleton
    fun provideAuthToolkitEcho(echoCreator: EchoCreator): AuthToolkitEchoProvider =
        AuthToolkitEchoProvider(echoCreator)

    @Provides
    fun provideEchoCreator(
        application: Application,
        context: Context,
        defaultProducer: Producer?,
        appInfo: AppInfo,
        appFlavour: AppFlavour,
        appConfigUseCase: AppConfigUseCase
    ): EchoCreator {
        // Each when below is an expression with no else, so any new AppFlavour value stops
        // compilation here until it is mapped. For example, an internal Cymru build gets
        // NEWS_LANGUAGES_PS_TEST, the client name news-cymru-android and AppsFlyer off. Unknown
        // falls back to Uk's destination and client name.
        val internalApp = appInfo.isInternal
        val destination = when (appFlavour) {
                AppFlavour.Uk -> if (internalApp) Destination.NEWS_PS_TEST else Destination.NEWS_PS
                AppFlavour.Cymru -> if (internalApp) Destination.NEWS_LANGUAGES_PS_TEST else Destination.NEWS_LANGUAGES_PS
                AppFlavour.Russian, AppFlavour.Mundo, AppFlavour.Hindi, AppFlavour.Arabic -> {
                    if (internalApp) Destination.WS_NEWS_LANGUAGES_TEST else Destination.WS_NEWS_LANGUAGES
                }
                AppFlavour.Unknown -> if (internalApp) Destination.NEWS_PS_TEST else Destination.NEWS_PS
            }
        val clientName = when (appFlavour) {
                AppFlavour.Uk -> "news-uk-chrysalis-android"
                AppFlavour.Cymru -> "news-cymru-android"
                AppFlavour.Russian -> "news-russion-android"
                AppFlavour.Mundo -> "news-mundo-android"
                AppFlavour.Hindi -> "news-hindi-android"
                AppFlavour.Arabic -> "news-arabic-android"
                AppFlavour.Unknown -> "news-uk-chrysalis-android"
            }
        // AppsFlyer is on only for Uk and only when the remote config enables it. This Boolean is
        // fixed when the creator is built, so later config changes don't reach it.
        val appsFlyerEnabled =
            when(appFlavour) {
                AppFlavour.Uk -> appConfigUseCase.appConfig.appsflyerEnabled
                AppFlavour.Cymru,
                AppFlavour.Russian,
                AppFlavour.Mundo,
                AppFlavour.Hindi,
                AppFlavour.Arabic,
                AppFlavour.Unknown -> false
            }
        return AtiEchoCreator(
            application,
            context,
            clientName,
            destination,
            defaultProducer,
            appInfo.isUKOMEnabled,
            appsFlyerEnabled,
            appConfigUseCase.appConfig.appsflyerAppId,
            internalApp
        )
    }
}
