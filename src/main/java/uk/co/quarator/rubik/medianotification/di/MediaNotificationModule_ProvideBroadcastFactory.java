/*
 * Dagger factory for the notification system's BroadcastInterface, built by the module's
 * provideBroadcast from an Android Context. get draws the Context from its provider and delegates
 * to the module's shared INSTANCE. The returned value is null-checked before being handed out. The
 * binding carries no scope, so every get call goes through the module method again.
 */
package uk.co.quarator.rubik.medianotification.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.smpan.audio.notification.androidNotificationSystem.NotificationSystemImpl;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MediaNotificationModule_ProvideBroadcastFactory implements Factory<NotificationSystemImpl.BroadcastInterface> {
  public final Provider<Context> contextProvider;

  public MediaNotificationModule_ProvideBroadcastFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationSystemImpl.BroadcastInterface get() {
    // The Context is read from the provider on every call, not stored.
    return provideBroadcast(contextProvider.get());
  }

  public static MediaNotificationModule_ProvideBroadcastFactory create(
      Provider<Context> contextProvider) {
    return new MediaNotificationModule_ProvideBroadcastFactory(contextProvider);
  }

  public static NotificationSystemImpl.BroadcastInterface provideBroadcast(Context context) {
    // A null return from the module's provideBroadcast becomes an immediate NullPointerException
    // here, via checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(MediaNotificationModule.INSTANCE.provideBroadcast(context));
  }
}
