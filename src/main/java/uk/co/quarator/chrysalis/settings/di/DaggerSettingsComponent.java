/*
 * Builds the settings feature's object graph on top of a CoreComponent. `factory()` hands out a
 * Factory whose `create` rejects a null core component and constructs SettingsComponentImpl. The
 * constructor runs `initialize`, which wires adapters that read single dependencies from the core
 * component into the SettingsFragment factory. That fragment provider is then placed in a
 * one-entry class-keyed map handed to AppFragmentFactory, which is kept as a single instance per
 * component. The two `inject` methods write that shared fragment factory and the core AppInfo into
 * a LicencesActivity or SettingsActivity.
 */
package uk.co.quarator.chrysalis.settings.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import uk.co.quarator.analytics.core.TrackingService;
import uk.co.quarator.analytics.push_notifications.PushService;
import uk.co.quarator.analytics.sign_in.SignInProvider;
import uk.co.quarator.chrysalis.core.di.CoreComponent;
import uk.co.quarator.chrysalis.core.fragment.AppFragmentFactory;
import uk.co.quarator.chrysalis.core.fragment.AppFragmentFactory_Factory;
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.AppConfigUseCase;
import uk.co.quarator.chrysalis.core.remoteconfig.util.AppInfo;
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository;
import uk.co.quarator.chrysalis.settings.navigation.NotificationSettingsLauncher;
import uk.co.quarator.chrysalis.settings.navigation.NotificationSettingsLauncher_Factory;
import uk.co.quarator.chrysalis.settings.ui.LicencesActivity;
import uk.co.quarator.chrysalis.settings.ui.LicencesActivity_MembersInjector;
import uk.co.quarator.chrysalis.settings.ui.SettingsActivity;
import uk.co.quarator.chrysalis.settings.ui.SettingsActivity_MembersInjector;
import uk.co.quarator.chrysalis.settings.ui.SettingsFragment;
import uk.co.quarator.chrysalis.settings.ui.SettingsFragment_Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerSettingsComponent {
  // Each call returns a new stateless Factory; a component exists only once `create` is called on
  // it.
  public static SettingsComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements SettingsComponent.Factory {
    public Factory() {
    }

    @Override
    public SettingsComponent create(CoreComponent coreComponent) {
      // Failing here with a NullPointerException keeps a missing core component from surfacing
      // later, on the first provider `get()` or `inject` call.
      Preconditions.checkNotNull(coreComponent);
      return new SettingsComponentImpl(coreComponent);
    }
  }

  public static final class SettingsComponentImpl implements SettingsComponent {
    public final SettingsComponentImpl settingsComponentImpl = this;

    /**
     * The provider fields are assigned only inside `initialize`, so they stay null until the
     * constructor has finished running it.
     */
    public Provider<TrackingService> getTrackingServiceProvider;

    public Provider<AppInfo> getAppInfoProvider;

    public Provider<PreferencesRepository> getPreferencesProvider;

    public Provider<NotificationSettingsLauncher> notificationSettingsLauncherProvider;

    public Provider<AppConfigUseCase> getAppConfigUseCaseProvider;

    public Provider<PushService> getPushServiceProvider;

    public Provider<SettingsFragment> settingsFragmentProvider;

    public Provider<SignInProvider> getSignInProvider;

    /**
     * Raw type, so the typed SettingsFragment provider can be stored as a map value without a
     * generic mismatch; its only key is SettingsFragment.class.
     */
    public Provider mapOfClassOfAndProviderOfProvider;

    /**
     * Wrapped in SingleCheck, so the first `get()` builds the AppFragmentFactory and every later
     * call, from either `inject` method, returns that same object for this component's life.
     */
    public Provider<AppFragmentFactory> appFragmentFactoryProvider;

    public final CoreComponent coreComponent;

    public SettingsComponentImpl(CoreComponent coreComponentParam) {
      this.coreComponent = coreComponentParam;
      // `initialize` reads the parameter rather than the field, while the inject methods use the
      // `coreComponent` field directly for AppInfo.
      initialize(coreComponentParam);

    }

    @SuppressWarnings("unchecked")
    public final void initialize(final CoreComponent coreComponentParam) {
      this.getTrackingServiceProvider = new GetTrackingServiceProvider(coreComponentParam);
      this.getAppInfoProvider = new GetAppInfoProvider(coreComponentParam);
      this.getPreferencesProvider = new GetPreferencesProvider(coreComponentParam);
      this.getPushServiceProvider = new GetPushServiceProvider(coreComponentParam);
      // The push-service provider is assigned on the line above because this factory captures the
      // field's current value; moving this line earlier would hand the launcher factory null.
      this.notificationSettingsLauncherProvider = NotificationSettingsLauncher_Factory.create(getPushServiceProvider);
      this.getAppConfigUseCaseProvider = new GetAppConfigUseCaseProvider(coreComponentParam);
      this.getSignInProvider = new GetSignInProvider(coreComponentParam);
      // Arguments follow the SettingsFragment constructor's parameter order, and every one must
      // already be assigned above. The push service reaches the fragment twice, directly and
      // through the launcher provider.
      this.settingsFragmentProvider = SettingsFragment_Factory.create(getTrackingServiceProvider, getAppInfoProvider, getPreferencesProvider, notificationSettingsLauncherProvider, getAppConfigUseCaseProvider, getPushServiceProvider, getSignInProvider);
      // The builder is sized for exactly one entry, SettingsFragment.class; the cast drops the
      // generic type so the typed provider fits the map's value type.
      this.mapOfClassOfAndProviderOfProvider = MapProviderFactory.builder(1).put(SettingsFragment.class, (Provider) settingsFragmentProvider).build();
      this.appFragmentFactoryProvider = SingleCheck.provider(AppFragmentFactory_Factory.create(mapOfClassOfAndProviderOfProvider));
    }

    @Override
    public void inject(LicencesActivity activity) {
      injectLicencesActivity(activity);
    }

    @Override
    public void inject(SettingsActivity activity) {
      injectSettingsActivity(activity);
    }

    /**
     * Sets the fragment factory first, then AppInfo taken straight from the core component rather
     * than through `getAppInfoProvider`. `checkNotNullFromComponent` throws if the core returns
     * null. The same instance is returned.
     */
    public final LicencesActivity injectLicencesActivity(LicencesActivity instance) {
      LicencesActivity_MembersInjector.injectFragmentFactory(instance, appFragmentFactoryProvider.get());
      LicencesActivity_MembersInjector.injectAppInfo(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAppInfo()));
      return instance;
    }

    /**
     * Mirrors `injectLicencesActivity`, so both activities receive the same AppFragmentFactory
     * instance from the SingleCheck provider.
     */
    public final SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      SettingsActivity_MembersInjector.injectFragmentFactory(instance, appFragmentFactoryProvider.get());
      SettingsActivity_MembersInjector.injectAppInfo(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAppInfo()));
      return instance;
    }

    /**
     * Each adapter keeps the core component and calls one of its getters on every `get()` without
     * caching, so whether callers share an object depends entirely on the core component. A null
     * result throws instead of being returned.
     */
    public static final class GetTrackingServiceProvider implements Provider<TrackingService> {
      public final CoreComponent coreComponent;

      public GetTrackingServiceProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public TrackingService get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getTrackingService());
      }
    }

    public static final class GetAppInfoProvider implements Provider<AppInfo> {
      public final CoreComponent coreComponent;

      public GetAppInfoProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public AppInfo get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getAppInfo());
      }
    }

    public static final class GetPreferencesProvider implements Provider<PreferencesRepository> {
      public final CoreComponent coreComponent;

      public GetPreferencesProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public PreferencesRepository get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getPreferences());
      }
    }

    public static final class GetPushServiceProvider implements Provider<PushService> {
      public final CoreComponent coreComponent;

      public GetPushServiceProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public PushService get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getPushService());
      }
    }

    public static final class GetAppConfigUseCaseProvider implements Provider<AppConfigUseCase> {
      public final CoreComponent coreComponent;

      public GetAppConfigUseCaseProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public AppConfigUseCase get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getAppConfigUseCase());
      }
    }

    public static final class GetSignInProvider implements Provider<SignInProvider> {
      public final CoreComponent coreComponent;

      public GetSignInProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public SignInProvider get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getSignInProvider());
      }
    }
  }
}
