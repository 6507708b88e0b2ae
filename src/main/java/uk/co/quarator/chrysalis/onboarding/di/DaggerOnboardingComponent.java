/*
 * Builds the onboarding object graph on top of a CoreComponent. Services, preferences and the
 * Context are fetched from the CoreComponent on demand and combined into providers for the
 * notification settings launcher, the notification permission status and OnboardingFragment. These
 * feed a fragment factory that is keyed by fragment class. factory() returns a Factory whose
 * create makes a component with a new NotificationsPermissionStatusModule; the component's
 * constructor wires the providers once, and inject then hands the kept fragment factory to an
 * OnboardingActivity.
 */
package uk.co.quarator.chrysalis.onboarding.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import uk.co.quarator.analytics.core.TrackingService;
import uk.co.quarator.analytics.push_notifications.PushService;
import uk.co.quarator.chrysalis.core.di.CoreComponent;
import uk.co.quarator.chrysalis.core.fragment.AppFragmentFactory;
import uk.co.quarator.chrysalis.core.fragment.AppFragmentFactory_Factory;
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository;
import uk.co.quarator.chrysalis.onboarding.notifications.NotificationsPermissionStatus;
import uk.co.quarator.chrysalis.onboarding.ui.OnboardingActivity;
import uk.co.quarator.chrysalis.onboarding.ui.OnboardingActivity_MembersInjector;
import uk.co.quarator.chrysalis.onboarding.ui.OnboardingFragment;
import uk.co.quarator.chrysalis.onboarding.ui.OnboardingFragment_Factory;
import uk.co.quarator.chrysalis.settings.navigation.NotificationSettingsLauncher;
import uk.co.quarator.chrysalis.settings.navigation.NotificationSettingsLauncher_Factory;

@DaggerGenerated
public final class DaggerOnboardingComponent {
  public static OnboardingComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements OnboardingComponent.Factory {
    @Override
    public OnboardingComponent create(CoreComponent coreComponent) {
      // A null CoreComponent is rejected here with a NullPointerException, before any provider is
      // built.
      Preconditions.checkNotNull(coreComponent);
      return new OnboardingComponentImpl(new NotificationsPermissionStatusModule(), coreComponent);
    }
  }

  public static final class OnboardingComponentImpl implements OnboardingComponent {
    public final OnboardingComponentImpl onboardingComponentImpl = this;

    public Provider<PushService> pushServiceProvider;

    public Provider<TrackingService> trackingServiceProvider;

    public Provider<PreferencesRepository> preferencesRepositoryProvider;

    public Provider<NotificationSettingsLauncher> notificationSettingsLauncherProvider;

    public Provider<Context> contextProvider;

    public Provider<NotificationsPermissionStatus> notificationsPermissionStatusProvider;

    public Provider<OnboardingFragment> onboardingFragmentProvider;

    public Provider mapOfClassOfAndFragmentProvider;

    public Provider<AppFragmentFactory> appFragmentFactoryProvider;

    public OnboardingComponentImpl(
        NotificationsPermissionStatusModule notificationsPermissionStatusModuleParam,
        CoreComponent coreComponentParam) {
      initialize(notificationsPermissionStatusModuleParam, coreComponentParam);
    }

    /**
     * Assignment order matters because each provider must exist before it is passed to a later
     * factory. Moving the pushServiceProvider line below the launcher line, for example, would
     * hand a null provider to NotificationSettingsLauncher_Factory. Nothing is resolved here;
     * objects are created only when a get() call reaches them.
     */
    public final void initialize(
        final NotificationsPermissionStatusModule notificationsPermissionStatusModuleParam,
        final CoreComponent coreComponentParam) {
      this.trackingServiceProvider = new TrackingServiceProvider(coreComponentParam);
      this.preferencesRepositoryProvider = new PreferencesRepositoryProvider(coreComponentParam);
      this.pushServiceProvider = new PushServiceProvider(coreComponentParam);
      this.notificationSettingsLauncherProvider = NotificationSettingsLauncher_Factory.create(pushServiceProvider);
      this.contextProvider = new ContextProvider(coreComponentParam);
      this.notificationsPermissionStatusProvider = NotificationsPermissionStatusModule_ProvidesNotificationPermissionStatusFactory.create(notificationsPermissionStatusModuleParam, contextProvider);
      this.onboardingFragmentProvider = OnboardingFragment_Factory.create(trackingServiceProvider, preferencesRepositoryProvider, notificationSettingsLauncherProvider, notificationsPermissionStatusProvider);
      // The map has a single entry, which maps OnboardingFragment.class to
      // onboardingFragmentProvider. That provider is not cached, so each get() on it builds a new
      // fragment with its four dependencies.
      this.mapOfClassOfAndFragmentProvider = MapProviderFactory.builder(1).put(OnboardingFragment.class, (Provider) onboardingFragmentProvider).build();
      // SingleCheck keeps the first AppFragmentFactory it creates, and later get() calls reuse it.
      this.appFragmentFactoryProvider = SingleCheck.provider(AppFragmentFactory_Factory.create(mapOfClassOfAndFragmentProvider));
    }

    @Override
    public void inject(OnboardingActivity onboardingActivity) {
      injectOnboardingActivity(onboardingActivity);
    }

    public final OnboardingActivity injectOnboardingActivity(OnboardingActivity instance) {
      // The first injection triggers creation of the chain down to AppFragmentFactory; later
      // injections receive the kept instance.
      OnboardingActivity_MembersInjector.injectFragmentFactory(instance, appFragmentFactoryProvider.get());
      return instance;
    }

    /**
     * Adapts one CoreComponent getter to a Provider. It holds no value, so every get() asks the
     * core component again, and a null result becomes a NullPointerException through
     * checkNotNullFromComponent. The three classes below follow the same pattern for tracking,
     * preferences and context.
     */
    public static final class PushServiceProvider implements Provider<PushService> {
      public final CoreComponent coreComponent;

      public PushServiceProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public PushService get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getPushService());
      }
    }

    public static final class TrackingServiceProvider implements Provider<TrackingService> {
      public final CoreComponent coreComponent;

      public TrackingServiceProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public TrackingService get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getTrackingService());
      }
    }

    public static final class PreferencesRepositoryProvider implements Provider<PreferencesRepository> {
      public final CoreComponent coreComponent;

      public PreferencesRepositoryProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public PreferencesRepository get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getPreferences());
      }
    }

    public static final class ContextProvider implements Provider<Context> {
      public final CoreComponent coreComponent;

      public ContextProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public Context get() {
        // In this graph the Context is used only by the notification permission status provider.
        return Preconditions.checkNotNullFromComponent(coreComponent.getContext());
      }
    }
  }
}
