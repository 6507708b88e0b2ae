/*
 * Builds NotificationSettingsLauncher from a Provider of PushService. The provider is resolved on
 * each get(), so every call yields a new launcher.
 */
package uk.co.quarator.chrysalis.settings.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import uk.co.quarator.analytics.push_notifications.PushService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationSettingsLauncher_Factory implements Factory<NotificationSettingsLauncher> {
  /**
   * Kept as a Provider, so PushService is obtained only when a launcher is requested.
   */
  public final Provider<PushService> pushServiceProvider;

  public NotificationSettingsLauncher_Factory(Provider<PushService> pushServiceProvider) {
    this.pushServiceProvider = pushServiceProvider;
  }

  @Override
  public NotificationSettingsLauncher get() {
    return newInstance(pushServiceProvider.get());
  }

  public static NotificationSettingsLauncher_Factory create(Provider<PushService> pushServiceProvider) {
    // Each create() returns a new factory wrapping the given provider.
    return new NotificationSettingsLauncher_Factory(pushServiceProvider);
  }

  public static NotificationSettingsLauncher newInstance(PushService pushService) {
    // Constructs directly from a PushService that is already resolved.
    return new NotificationSettingsLauncher(pushService);
  }
}
