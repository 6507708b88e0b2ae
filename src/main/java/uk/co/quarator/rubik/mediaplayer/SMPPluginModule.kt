/*
 * Adds two PlayoutWindow.PluginFactory instances to a Dagger multibound set, one of
 * ExitFullscreenWhenEndedPlugin and one of ResumeAtLastPositionPlugin, each coming from its own
 * @IntoSet provider.
 */
package uk.co.quarator.rubik.mediaplayer

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import uk.co.quarator.smpan.ui.ExitFullscreenWhenEndedPlugin
import uk.co.quarator.smpan.ui.playoutwindow.PlayoutWindow
import uk.co.quarator.smpcontrib.resumeplugin.ResumeAtLastPositionPlugin

@Module
object SMPPluginModule {

    @Provides
    @IntoSet
    fun addExitFullScreenPlugin(): PlayoutWindow.PluginFactory = ExitFullscreenWhenEndedPlugin.Factory()

    @Provides
    @IntoSet
    fun addResumeAtLastPositionPlugin(): PlayoutWindow.PluginFactory = ResumeAtLastPositionPlugin.Factory()

}
