/*
 * Builds the SMP agent config from AppInfo and passes it, with the multibound plugin factories,
 * into MediaPlayerModule's providesSMP. The two selector strings are forwarded from
 * MediaPlayerModule in the same way. The SMP view model is exposed both in the view model map and
 * through a singleton wrapper.
 */
package uk.co.quarator.chrysalis.core.di.modules

import android.content.Context
import androidx.lifecycle.ViewModel
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import javax.inject.Named
import javax.inject.Singleton
import uk.co.quarator.chrysalis.core.remoteconfig.util.AppInfo
import uk.co.quarator.chrysalis.core.smp.SMPViewModelWrapper
import uk.co.quarator.chrysalis.core.smp.SMPViewModelWrapperImpl
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelKey
import uk.co.quarator.rubik.medianotification.di.MediaNotificationModule
import uk.co.quarator.rubik.mediaplayer.MediaPlayerOption
import uk.co.quarator.rubik.mediaplayer.SMPPluginModule
import uk.co.quarator.rubik.mediaplayer.SMPViewModel
import uk.co.quarator.rubik.mediaplayer.SmpAgentConfig
import uk.co.quarator.rubik.mediaplayer.di.MediaPlayerModule
import uk.co.quarator.smpan.SMP
import uk.co.quarator.smpan.stats.ui.UserInteractionStatisticsProvider
import uk.co.quarator.smpan.ui.playoutwindow.PlayoutWindow

/**
 * The app's one media player (SMP) and what plays through it: the player's user agent, the media
 * selector addresses, the inline players' options and their view model.
 */
@Module(includes = [MediaNotificationModule::class, SMPPluginModule::class])
object SMPModule {
    /**
     * The arguments are positional: app ID, then version name, then telemetry app edition. The
     * binding is unscoped, so each request gets a new config.
     */
    @Provides
    fun provideSMPAgentConfig(appInfo: AppInfo): SmpAgentConfig =
        SmpAgentConfig(appInfo.appId, appInfo.versionName, appInfo.telemetryAppEdition)

    /**
     * Unscoped, so each request gets a new options object, always with the same three flags.
     */
    @Provides
    fun provideMediaPlayerOptions(): MediaPlayerOption = MediaPlayerOption(autoPlay = false, statsEnabled = true, hasDuration = true)

    @Provides
    @Named("insecureSelector")
    fun providesInsecureMediaSelector(): String = MediaPlayerModule.providesInsecureMediaSelector()

    @Provides
    @Named("secureSelector")
    fun providesSecureMediaSelector(): String = MediaPlayerModule.providesSecureMediaSelector()

    @Provides
    @Singleton
    fun providesSMP(
        context: Context,
        smpAgentConfig: SmpAgentConfig,
        userInteractionStatisticsProvider: UserInteractionStatisticsProvider,
        plugins: Set<@JvmSuppressWildcards PlayoutWindow.PluginFactory>
    ): SMP = MediaPlayerModule.providesSMP(context, smpAgentConfig, userInteractionStatisticsProvider, plugins)

    /**
     * Enters the map under SMPViewModel's class, so the view model can be looked up by that class.
     */
    @Provides
    @IntoMap
    @ViewModelKey(SMPViewModel::class)
    fun bindsSMPViewModel(smpViewModel: SMPViewModel): ViewModel = smpViewModel

    /**
     * Singleton, so the wrapper keeps the SMPViewModel it was built with for the whole life of the
     * component.
     */
    @Provides
    @Singleton
    fun bindsSMPViewModelWrapper(smpViewModel: SMPViewModel): SMPViewModelWrapper = SMPViewModelWrapperImpl(smpViewModel)
}
