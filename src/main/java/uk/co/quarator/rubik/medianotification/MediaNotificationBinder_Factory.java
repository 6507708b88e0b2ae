/*
 * Dagger factory that builds a MediaNotificationBinder from an SMP and an SMPStateObserver, both
 * supplied by providers held in fields. create wraps those providers, get draws one value from
 * each and calls the constructor through newInstance. The ScopeMetadata annotation records a
 * Singleton scope for the binder, but get itself keeps no instance and builds a new binder on
 * every call.
 */
package uk.co.quarator.rubik.medianotification;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.rubik.medianotification.smp.SMPStateObserver;
import uk.co.quarator.smpan.SMP;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MediaNotificationBinder_Factory implements Factory<MediaNotificationBinder> {
  public final Provider<SMP> smpProvider;

  public final Provider<SMPStateObserver> observerProvider;

  public MediaNotificationBinder_Factory(Provider<SMP> smpProvider,
      Provider<SMPStateObserver> observerProvider) {
    this.smpProvider = smpProvider;
    this.observerProvider = observerProvider;
  }

  @Override
  public MediaNotificationBinder get() {
    // Reads both providers again on each call, so whether the SMP and observer are shared depends
    // on how those providers were bound.
    return newInstance(smpProvider.get(), observerProvider.get());
  }

  public static MediaNotificationBinder_Factory create(Provider<SMP> smpProvider,
      Provider<SMPStateObserver> observerProvider) {
    return new MediaNotificationBinder_Factory(smpProvider, observerProvider);
  }

  /**
   * Lets callers that already hold the dependencies build the binder without going through
   * providers.
   */
  public static MediaNotificationBinder newInstance(SMP smp, SMPStateObserver observer) {
    return new MediaNotificationBinder(smp, observer);
  }
}
