/*
 * Dagger factory that produces the NotificationObserver reacting to notification interactions,
 * built by the module's provideInteractionObserver from the SMP. get takes the SMP from its
 * provider and delegates to the module's shared INSTANCE. A null result is rejected at once. No
 * scope is recorded, so each call yields whatever the module method returns for that SMP.
 */
package uk.co.quarator.rubik.medianotification.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.smpan.SMP;
import uk.co.quarator.smpan.audio.notification.NotificationObserver;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MediaNotificationModule_ProvideInteractionObserverFactory implements Factory<NotificationObserver> {
  public final Provider<SMP> smpProvider;

  public MediaNotificationModule_ProvideInteractionObserverFactory(Provider<SMP> smpProvider) {
    this.smpProvider = smpProvider;
  }

  @Override
  public NotificationObserver get() {
    // The SMP comes from the provider on every call, so the same instance is seen only if the SMP
    // binding itself is scoped.
    return provideInteractionObserver(smpProvider.get());
  }

  public static MediaNotificationModule_ProvideInteractionObserverFactory create(
      Provider<SMP> smpProvider) {
    return new MediaNotificationModule_ProvideInteractionObserverFactory(smpProvider);
  }

  public static NotificationObserver provideInteractionObserver(SMP smp) {
    // Throws a NullPointerException if the module returns null; otherwise the observer passes
    // through unchanged.
    return Preconditions.checkNotNullFromProvides(MediaNotificationModule.INSTANCE.provideInteractionObserver(smp));
  }
}
