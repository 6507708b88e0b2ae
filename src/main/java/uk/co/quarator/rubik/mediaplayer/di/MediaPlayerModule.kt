/*
 * Dagger module that provides two named base-URL strings and one shared player instance built with
 * SMPBuilder, and pulls in the MediaNotificationModule and SMPPluginModule bindings. The player is
 * built from the app context, the agent name and version in SmpAgentConfig and the statistics
 * provider. It then gets a Glide-based artwork fetcher, subtitles on by default and embedded UI
 * options. After build, each plugin factory in the injected set is registered on it.
 */
package uk.co.quarator.rubik.mediaplayer.di

import android.content.Context
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import kotlin.jvm.JvmStatic
import uk.co.quarator.rubik.medianotification.di.MediaNotificationModule
import uk.co.quarator.rubik.mediaplayer.GlideArtworkFetcher
import uk.co.quarator.rubik.mediaplayer.SMPPluginModule
import uk.co.quarator.rubik.mediaplayer.SmpAgentConfig
import uk.co.quarator.smpan.MediaSelectorBaseUrl
import uk.co.quarator.smpan.SMP
import uk.co.quarator.smpan.SMPBuilder
import uk.co.quarator.smpan.SecureMediaSelectorBaseUrl
import uk.co.quarator.smpan.stats.ui.UserInteractionStatisticsProvider
import uk.co.quarator.smpan.ui.config.UiConfigOptions
import uk.co.quarator.smpan.ui.playoutwindow.PlayoutWindow

@Module(includes = [MediaNotificationModule::class, SMPPluginModule::class])
object MediaPlayerModule {

    @Provides
    @JvmStatic
    @Named("insecureSelector")
    fun providesInsecureMediaSelector(): String = MediaSelectorBaseUrl().baseUrl

    @Provides
    @JvmStatic
    @Named("secureSelector")
    fun providesSecureMediaSelector(): String = SecureMediaSelectorBaseUrl().secureBaseUrl

    @Provides
    @Singleton
    @JvmStatic
    fun providesSMP(
        context: Context,
        smpAgentConfig: SmpAgentConfig,
        userInteractionStatisticsProvider: UserInteractionStatisticsProvider,
        plugins: Set<PlayoutWindow.PluginFactory>
    ): SMP =

        SMPBuilder.create(
            context,
            smpAgentConfig.agentName,
            smpAgentConfig.versionNumber,
            userInteractionStatisticsProvider
        )
            .with(GlideArtworkFetcher(context))
            .withSubtitlesDefaultedOn()
            .withEmbeddedUiConfigOptions(object : UiConfigOptions {
                override fun hideTitles(): Boolean = true
                override fun getLiveIndicatorEdgeTolerance() = null
                override fun displayVolumeIcon() = true
            })
            .build().also { smp ->
                plugins.forEach { smp.registerPlugin(it) }
            }

}
