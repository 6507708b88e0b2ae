/*
 * Dagger factory that adapts a NotificationObserver into the BroadcastObserver type nested in
 * NotificationSystemImpl.BroadcastInterface. The adapting is done by the module's
 * provideBroadcastObserver. get pulls the observer from its provider, passes it to the module's
 * shared INSTANCE and null-checks the result. With no scope recorded, each request runs that path
 * again.
 */
package uk.co.quarator.rubik.medianotification.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.smpan.audio.notification.NotificationObserver;
import uk.co.quarator.smpan.audio.notification.androidNotificationSystem.NotificationSystemImpl;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MediaNotificationModule_ProvideBroadcastObserverFactory implements Factory<NotificationSystemImpl.BroadcastInterface.BroadcastObserver> {
  public final Provider<NotificationObserver> observerProvider;

  public MediaNotificationModule_ProvideBroadcastObserverFactory(
      Provider<NotificationObserver> observerProvider) {
    this.observerProvider = observerProvider;
  }

  @Override
  public NotificationSystemImpl.BroadcastInterface.BroadcastObserver get() {
    // Draws the observer anew for each call, so this binding shares an observer instance only if
    // the NotificationObserver binding does.
    return provideBroadcastObserver(observerProvider.get());
  }

  public static MediaNotificationModule_ProvideBroadcastObserverFactory create(
      Provider<NotificationObserver> observerProvider) {
    return new MediaNotificationModule_ProvideBroadcastObserverFactory(observerProvider);
  }

  public static NotificationSystemImpl.BroadcastInterface.BroadcastObserver provideBroadcastObserver(
      NotificationObserver observer) {
    // checkNotNullFromProvides makes a null result from the module fail here with a
    // NullPointerException instead of reaching the code that registers the observer.
    return Preconditions.checkNotNullFromProvides(MediaNotificationModule.INSTANCE.provideBroadcastObserver(observer));
  }
}
