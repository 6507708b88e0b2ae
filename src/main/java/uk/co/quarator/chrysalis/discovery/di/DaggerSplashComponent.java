/*
 * Implements SplashComponent. The factory rejects a null core component and builds an instance
 * that wires its providers once, in its constructor. The sign-in provider and app info come from
 * the core component, and the splash view model's factory is built from those two. A one-entry map
 * from the SplashViewModel class to that provider backs the view model factory that inject hands
 * to the activity, along with the preferences, tracking service and sign-in provider.
 */
package uk.co.quarator.chrysalis.discovery.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import uk.co.quarator.analytics.sign_in.SignInProvider;
import uk.co.quarator.chrysalis.core.di.CoreComponent;
import uk.co.quarator.chrysalis.core.remoteconfig.util.AppInfo;
import uk.co.quarator.chrysalis.discovery.ui.signin.SplashActivity;
import uk.co.quarator.chrysalis.discovery.ui.signin.SplashActivity_MembersInjector;
import uk.co.quarator.chrysalis.discovery.ui.signin.SplashViewModel;
import uk.co.quarator.chrysalis.discovery.ui.signin.SplashViewModel_Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSplashComponent {
  public static SplashComponent.Factory factory() {
    return new ComponentFactory();
  }

  public static final class ComponentFactory implements SplashComponent.Factory {
    @Override
    public SplashComponent create(CoreComponent coreComponent) {
      Preconditions.checkNotNull(coreComponent);
      return new SplashComponentImpl(coreComponent);
    }
  }

  public static final class SplashComponentImpl implements SplashComponent {
    public final CoreComponent coreComponent;

    public Provider<SignInProvider> signInProviderProvider;

    public Provider<AppInfo> appInfoProvider;

    public Provider<SplashViewModel> splashViewModelProvider;

    public Provider mapOfClassOfAndProviderOfViewModelProvider;

    public SplashComponentImpl(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
      // These lambdas ask the core component again on every get, so nothing is cached here. A null
      // from the core component throws NullPointerException at that point.
      this.signInProviderProvider = () -> Preconditions.checkNotNullFromComponent(coreComponent.getSignInProvider());
      this.appInfoProvider = () -> Preconditions.checkNotNullFromComponent(coreComponent.getAppInfo());
      this.splashViewModelProvider = SplashViewModel_Factory.create(signInProviderProvider, appInfoProvider);
      // The map is keyed by view model class, so a view model factory can look up SplashViewModel
      // by its class.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.builder(1).put(SplashViewModel.class, (Provider) SplashViewModelModule_ProvidesViewModelMapFactory.create(splashViewModelProvider)).build();
    }

    @Override
    public void inject(SplashActivity splashActivity) {
      SplashActivity_MembersInjector.injectPreferencesRepository(splashActivity, Preconditions.checkNotNullFromComponent(coreComponent.getPreferences()));
      SplashActivity_MembersInjector.injectTrackingService(splashActivity, Preconditions.checkNotNullFromComponent(coreComponent.getTrackingService()));
      SplashActivity_MembersInjector.injectSignInProvider(splashActivity, signInProviderProvider.get());
      // The map holds providers rather than view models, so a SplashViewModel is only built when
      // the view model factory asks for one; each inject call builds a new factory.
      SplashActivity_MembersInjector.injectVmfactory(splashActivity, SplashViewModelModule_ProvidesSplashViewModelFactoryFactory.providesSplashViewModelFactory((java.util.Map) mapOfClassOfAndProviderOfViewModelProvider.get()));
    }
  }
}
