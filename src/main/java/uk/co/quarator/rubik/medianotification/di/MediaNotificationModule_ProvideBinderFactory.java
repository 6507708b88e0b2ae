/*
 * Dagger factory that exposes a MediaNotificationBinder as a MediaNotification through the
 * module's provideBinder method. get takes a binder from its provider and passes it to the
 * module's shared INSTANCE. The result is checked so that a null from the module fails at once.
 * The empty ScopeMetadata marks the binding as unscoped, so each get repeats the call.
 */
package uk.co.quarator.rubik.medianotification.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.rubik.medianotification.MediaNotification;
import uk.co.quarator.rubik.medianotification.MediaNotificationBinder;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MediaNotificationModule_ProvideBinderFactory implements Factory<MediaNotification> {
  public final Provider<MediaNotificationBinder> binderProvider;

  public MediaNotificationModule_ProvideBinderFactory(
      Provider<MediaNotificationBinder> binderProvider) {
    this.binderProvider = binderProvider;
  }

  @Override
  public MediaNotification get() {
    // Each call takes a fresh value from binderProvider; the binder is singleton-scoped in its own
    // factory's metadata.
    return provideBinder(binderProvider.get());
  }

  public static MediaNotificationModule_ProvideBinderFactory create(
      Provider<MediaNotificationBinder> binderProvider) {
    return new MediaNotificationModule_ProvideBinderFactory(binderProvider);
  }

  public static MediaNotification provideBinder(MediaNotificationBinder binder) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // and otherwise returns the value unchanged.
    return Preconditions.checkNotNullFromProvides(MediaNotificationModule.INSTANCE.provideBinder(binder));
  }
}
