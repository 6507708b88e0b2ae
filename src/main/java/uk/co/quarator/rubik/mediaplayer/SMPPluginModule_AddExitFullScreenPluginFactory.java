/*
 * Dagger factory for the exit-full-screen playout window plugin factory that SMPPluginModule
 * supplies.
 */
package uk.co.quarator.rubik.mediaplayer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.smpan.ui.playoutwindow.PlayoutWindow;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SMPPluginModule_AddExitFullScreenPluginFactory implements Factory<PlayoutWindow.PluginFactory> {
  @Override
  public PlayoutWindow.PluginFactory get() {
    return addExitFullScreenPlugin();
  }

  public static SMPPluginModule_AddExitFullScreenPluginFactory create() {
    // The factory holds no state, so one shared instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static PlayoutWindow.PluginFactory addExitFullScreenPlugin() {
    // Throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(SMPPluginModule.INSTANCE.addExitFullScreenPlugin());
  }

  /**
   * The shared instance is created only when this holder class is first used.
   */
  private static final class InstanceHolder {
    private static final SMPPluginModule_AddExitFullScreenPluginFactory INSTANCE = new SMPPluginModule_AddExitFullScreenPluginFactory();
  }
}
