/*
 * Supplies the inline players' MediaPlayerOption from SMPModule. The binding is unscoped, so each
 * get() creates a new options object through the module instead of reusing one. The module builds
 * it from fixed values, so every copy has the same flags.
 */
package uk.co.quarator.chrysalis.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import uk.co.quarator.rubik.mediaplayer.MediaPlayerOption;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SMPModule_ProvideMediaPlayerOptionsFactory implements Factory<MediaPlayerOption> {
  @Override
  public MediaPlayerOption get() {
    return provideMediaPlayerOptions();
  }

  public static SMPModule_ProvideMediaPlayerOptionsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MediaPlayerOption provideMediaPlayerOptions() {
    return Preconditions.checkNotNullFromProvides(SMPModule.INSTANCE.provideMediaPlayerOptions());
  }

  // The single stateless factory, created lazily on first use.
  private static final class InstanceHolder {
    private static final SMPModule_ProvideMediaPlayerOptionsFactory INSTANCE = new SMPModule_ProvideMediaPlayerOptionsFactory();
  }
}
