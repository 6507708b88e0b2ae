/*
 * Dagger factory that builds a MediaNotificationServiceLauncher from a Context provider. The
 * provider is read on each get, not when the factory is made.
 */
package uk.co.quarator.rubik.medianotification.service;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MediaNotificationServiceLauncher_Factory implements Factory<MediaNotificationServiceLauncher> {
  private final Provider<Context> contextProvider;

  public MediaNotificationServiceLauncher_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MediaNotificationServiceLauncher get() {
    // Each get asks the provider for a context and builds a new launcher.
    return newInstance(contextProvider.get());
  }

  // Makes a new factory on every call, holding only the provider.
  public static MediaNotificationServiceLauncher_Factory create(Provider<Context> contextProvider) {
    return new MediaNotificationServiceLauncher_Factory(contextProvider);
  }

  // Builds the launcher straight from a context, without any provider.
  public static MediaNotificationServiceLauncher newInstance(Context context) {
    return new MediaNotificationServiceLauncher(context);
  }
}
