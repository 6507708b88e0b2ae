/*
 * Dagger factory that builds a MediaCellPlugin from an injected SMPMediaPlayer provider.
 */
package uk.co.quarator.rubik.media_new.legacy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.rubik.mediaplayer.SMPMediaPlayer;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MediaCellPlugin_Factory implements Factory<MediaCellPlugin> {
  private final Provider<SMPMediaPlayer> mediaPlayerProvider;

  public MediaCellPlugin_Factory(Provider<SMPMediaPlayer> mediaPlayerProvider) {
    this.mediaPlayerProvider = mediaPlayerProvider;
  }

  @Override
  public MediaCellPlugin get() {
    // The provider is asked on every get, and each call builds a new plugin.
    return newInstance(mediaPlayerProvider.get());
  }

  // Wraps a provider in a new factory and caches no instance.
  public static MediaCellPlugin_Factory create(Provider<SMPMediaPlayer> mediaPlayerProvider) {
    return new MediaCellPlugin_Factory(mediaPlayerProvider);
  }

  // Builds the plugin straight from a player, without any provider.
  public static MediaCellPlugin newInstance(SMPMediaPlayer mediaPlayer) {
    return new MediaCellPlugin(mediaPlayer);
  }
}
