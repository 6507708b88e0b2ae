/*
 * Creates MediaNotificationServiceController objects for Dagger from three providers: the service
 * launcher, the broadcast interface and its broadcast observer. The constructor and create() only
 * store the providers, so nothing is resolved until get() runs. Each get() asks every provider for
 * one value, in launcher, interface, observer order, and passes them to newInstance, which calls
 * the controller constructor. The empty ScopeMetadata names no scope, so this factory makes a new
 * controller on every get().
 */
package uk.co.quarator.rubik.medianotification.service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.smpan.audio.notification.androidNotificationSystem.NotificationSystemImpl;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MediaNotificationServiceController_Factory implements Factory<MediaNotificationServiceController> {
  public final Provider<MediaNotificationServiceLauncher> launcherProvider;

  public final Provider<NotificationSystemImpl.BroadcastInterface> broadcastInterfaceProvider;

  public final Provider<NotificationSystemImpl.BroadcastInterface.BroadcastObserver> broadcastObserverProvider;

  public MediaNotificationServiceController_Factory(
      Provider<MediaNotificationServiceLauncher> launcherProvider,
      Provider<NotificationSystemImpl.BroadcastInterface> broadcastInterfaceProvider,
      Provider<NotificationSystemImpl.BroadcastInterface.BroadcastObserver> broadcastObserverProvider) {
    this.launcherProvider = launcherProvider;
    this.broadcastInterfaceProvider = broadcastInterfaceProvider;
    this.broadcastObserverProvider = broadcastObserverProvider;
  }

  @Override
  public MediaNotificationServiceController get() {
    // Arguments are fetched in constructor order; whether each is a fresh or a shared object is
    // decided by its provider, not here.
    return newInstance(launcherProvider.get(), broadcastInterfaceProvider.get(), broadcastObserverProvider.get());
  }

  public static MediaNotificationServiceController_Factory create(
      Provider<MediaNotificationServiceLauncher> launcherProvider,
      Provider<NotificationSystemImpl.BroadcastInterface> broadcastInterfaceProvider,
      Provider<NotificationSystemImpl.BroadcastInterface.BroadcastObserver> broadcastObserverProvider) {
    return new MediaNotificationServiceController_Factory(launcherProvider, broadcastInterfaceProvider, broadcastObserverProvider);
  }

  /**
   * Lets code that already holds the three values build a controller without going through any
   * provider.
   */
  public static MediaNotificationServiceController newInstance(
      MediaNotificationServiceLauncher launcher,
      NotificationSystemImpl.BroadcastInterface broadcastInterface,
      NotificationSystemImpl.BroadcastInterface.BroadcastObserver broadcastObserver) {
    return new MediaNotificationServiceController(launcher, broadcastInterface, broadcastObserver);
  }
}
