/*
 * Builds SettingsFragment by constructor injection for Dagger. It keeps one Provider per
 * constructor dependency. Each get() asks every provider for a value and hands the seven values,
 * in constructor order, to newInstance, which calls the constructor. create only stores the
 * providers, so nothing is resolved until a fragment is asked for. get() keeps nothing between
 * calls, so each call yields a separate fragment.
 */
package uk.co.quarator.chrysalis.settings.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import uk.co.quarator.analytics.core.TrackingService;
import uk.co.quarator.analytics.push_notifications.PushService;
import uk.co.quarator.analytics.sign_in.SignInProvider;
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.AppConfigUseCase;
import uk.co.quarator.chrysalis.core.remoteconfig.util.AppInfo;
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository;
import uk.co.quarator.chrysalis.settings.navigation.NotificationSettingsLauncher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingsFragment_Factory implements Factory<SettingsFragment> {
  /**
   * Providers are kept instead of values so each fragment gets whatever its provider supplies at
   * build time; whether that object is shared is up to the provider.
   */
  public final Provider<TrackingService> trackingServiceProvider;

  public final Provider<AppInfo> appInfoProvider;

  public final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public final Provider<NotificationSettingsLauncher> notificationSettingsLauncherProvider;

  public final Provider<AppConfigUseCase> useCaseProvider;

  public final Provider<PushService> pushServiceProvider;

  /**
   * Unlike its siblings the name has no Provider suffix, but it is still a Provider, and its value
   * becomes the constructor's last argument.
   */
  public final Provider<SignInProvider> signInProvider;

  public SettingsFragment_Factory(Provider<TrackingService> trackingServiceProvider,
      Provider<AppInfo> appInfoProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<NotificationSettingsLauncher> notificationSettingsLauncherProvider,
      Provider<AppConfigUseCase> useCaseProvider, Provider<PushService> pushServiceProvider,
      Provider<SignInProvider> signInProvider) {
    this.trackingServiceProvider = trackingServiceProvider;
    this.appInfoProvider = appInfoProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.notificationSettingsLauncherProvider = notificationSettingsLauncherProvider;
    this.useCaseProvider = useCaseProvider;
    this.pushServiceProvider = pushServiceProvider;
    this.signInProvider = signInProvider;
  }

  @Override
  public SettingsFragment get() {
    // The argument order must match SettingsFragment's constructor exactly. All seven providers
    // are queried on every call, so one that throws stops the whole build.
    return newInstance(trackingServiceProvider.get(), appInfoProvider.get(), preferencesRepositoryProvider.get(), notificationSettingsLauncherProvider.get(), useCaseProvider.get(), pushServiceProvider.get(), signInProvider.get());
  }

  public static SettingsFragment_Factory create(Provider<TrackingService> trackingServiceProvider,
      Provider<AppInfo> appInfoProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<NotificationSettingsLauncher> notificationSettingsLauncherProvider,
      Provider<AppConfigUseCase> useCaseProvider, Provider<PushService> pushServiceProvider,
      Provider<SignInProvider> signInProvider) {
    // Only stores the providers. It makes no get() calls and does no null checks.
    return new SettingsFragment_Factory(trackingServiceProvider, appInfoProvider, preferencesRepositoryProvider, notificationSettingsLauncherProvider, useCaseProvider, pushServiceProvider, signInProvider);
  }

  public static SettingsFragment newInstance(TrackingService trackingService, AppInfo appInfo,
      PreferencesRepository preferencesRepository,
      NotificationSettingsLauncher notificationSettingsLauncher, AppConfigUseCase useCase,
      PushService pushService, SignInProvider signInProvider) {
    // Passes the values through unchanged, so it also works without providers, for example with
    // hand-made values in a test.
    return new SettingsFragment(trackingService, appInfo, preferencesRepository, notificationSettingsLauncher, useCase, pushService, signInProvider);
  }
}
