/*
 * Dagger factory for NotificationChannelProvider: each get() reads the Context provider and builds
 * a new provider object around it.
 */
package uk.co.quarator.chrysalis.core.push.channels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import android.content.Context;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationChannelProvider_Factory implements Factory<NotificationChannelProvider> {
  // Fetched from its provider only when get() runs, not when the factory is made.
  private final Provider<Context> contextProvider;

  public NotificationChannelProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationChannelProvider get() {
    return newInstance(contextProvider.get());
  }

  public static NotificationChannelProvider_Factory create(Provider<Context> contextProvider) {
    return new NotificationChannelProvider_Factory(contextProvider);
  }

  // Builds the channel provider from a Context the caller already holds.
  public static NotificationChannelProvider newInstance(Context context) {
    return new NotificationChannelProvider(context);
  }
}
