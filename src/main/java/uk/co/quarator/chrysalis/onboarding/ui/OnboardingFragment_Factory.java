/*
 * Builds OnboardingFragment instances for Dagger. It draws a TrackingService,
 * PreferencesRepository, NotificationSettingsLauncher and NotificationsPermissionStatus from four
 * providers and passes them to the fragment's constructor. The constructor or create stores the
 * providers once. Each get() then asks all four for a value and sends them through newInstance.
 * newInstance can also be used on its own when the four dependencies are already available.
 */
package uk.co.quarator.chrysalis.onboarding.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.analytics.core.TrackingService;
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository;
import uk.co.quarator.chrysalis.onboarding.notifications.NotificationsPermissionStatus;
import uk.co.quarator.chrysalis.settings.navigation.NotificationSettingsLauncher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OnboardingFragment_Factory implements Factory<OnboardingFragment> {
  public final Provider<TrackingService> trackingServiceProvider;

  public final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public final Provider<NotificationSettingsLauncher> notificationSettingsLauncherProvider;

  public final Provider<NotificationsPermissionStatus> notificationsPermissionStatusProvider;

  public OnboardingFragment_Factory(Provider<TrackingService> trackingServiceProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<NotificationSettingsLauncher> notificationSettingsLauncherProvider,
      Provider<NotificationsPermissionStatus> notificationsPermissionStatusProvider) {
    this.trackingServiceProvider = trackingServiceProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.notificationSettingsLauncherProvider = notificationSettingsLauncherProvider;
    this.notificationsPermissionStatusProvider = notificationsPermissionStatusProvider;
  }

  @Override
  public OnboardingFragment get() {
    // The providers are asked in constructor-parameter order, and every call builds a new
    // OnboardingFragment. No fragment is kept between calls, so any reuse has to come from the
    // caller.
    return newInstance(trackingServiceProvider.get(), preferencesRepositoryProvider.get(), notificationSettingsLauncherProvider.get(), notificationsPermissionStatusProvider.get());
  }

  public static OnboardingFragment_Factory create(
      Provider<TrackingService> trackingServiceProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<NotificationSettingsLauncher> notificationSettingsLauncherProvider,
      Provider<NotificationsPermissionStatus> notificationsPermissionStatusProvider) {
    // Static equivalent of the constructor. It keeps the providers unevaluated, so no dependency
    // is created until get() runs.
    return new OnboardingFragment_Factory(trackingServiceProvider, preferencesRepositoryProvider, notificationSettingsLauncherProvider, notificationsPermissionStatusProvider);
  }

  public static OnboardingFragment newInstance(TrackingService trackingService,
      PreferencesRepository preferencesRepository,
      NotificationSettingsLauncher notificationSettingsLauncher,
      NotificationsPermissionStatus notificationsPermissionStatus) {
    // The four arguments go straight to the fragment's constructor in this order. Because each
    // parameter has a distinct type, a reordering here would fail to compile rather than mix up
    // dependencies silently.
    return new OnboardingFragment(trackingService, preferencesRepository, notificationSettingsLauncher, notificationsPermissionStatus);
  }
}
