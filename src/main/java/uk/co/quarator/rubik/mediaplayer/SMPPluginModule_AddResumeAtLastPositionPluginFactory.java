/*
 * Dagger factory for the resume-at-last-position playout window plugin factory from
 * SMPPluginModule; each get calls the module again.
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
public final class SMPPluginModule_AddResumeAtLastPositionPluginFactory implements Factory<PlayoutWindow.PluginFactory> {
  @Override
  public PlayoutWindow.PluginFactory get() {
    return addResumeAtLastPositionPlugin();
  }

  public static SMPPluginModule_AddResumeAtLastPositionPluginFactory create() {
    // Always returns the same instance, which holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static PlayoutWindow.PluginFactory addResumeAtLastPositionPlugin() {
    // A null from the module throws here instead of reaching the graph.
    return Preconditions.checkNotNullFromProvides(SMPPluginModule.INSTANCE.addResumeAtLastPositionPlugin());
  }

  /**
   * Lazy holder: the instance is built once, on the first create call.
   */
  private static final class InstanceHolder {
    private static final SMPPluginModule_AddResumeAtLastPositionPluginFactory INSTANCE = new SMPPluginModule_AddResumeAtLastPositionPluginFactory();
  }
}
