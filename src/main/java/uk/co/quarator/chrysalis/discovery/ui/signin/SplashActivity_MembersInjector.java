/*
 * Fills four fields of an already-constructed SplashActivity: a preferences repository, a tracking
 * service, a sign-in provider and a view-model factory. Callers get an injector from create, with
 * one Provider per field, and call injectMembers for each activity. injectMembers reads every
 * provider once and passes the values to the static setters in field order. The setters assign the
 * fields directly, so those fields cannot be private, and each setter can be used alone to set a
 * single field.
 */
package uk.co.quarator.chrysalis.discovery.ui.signin;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;
import javax.inject.Provider;

import uk.co.quarator.analytics.core.TrackingService;
import uk.co.quarator.analytics.sign_in.SignInProvider;
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository;
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory;

/**
 * Lists javax.inject.Named because the view-model factory field is requested under a name
 * qualifier rather than by type alone.
 */
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  public final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public final Provider<TrackingService> trackingServiceProvider;

  public final Provider<SignInProvider> signInProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public SplashActivity_MembersInjector(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<TrackingService> trackingServiceProvider, Provider<SignInProvider> signInProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.signInProvider = signInProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<TrackingService> trackingServiceProvider, Provider<SignInProvider> signInProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SplashActivity_MembersInjector(preferencesRepositoryProvider, trackingServiceProvider, signInProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
    injectTrackingService(instance, trackingServiceProvider.get());
    injectSignInProvider(instance, signInProvider.get());
    // The value comes from the provider bound to the ViewModelFactory named Splash, not from any
    // unqualified ViewModelFactory binding, so changing the qualifier on the activity field
    // changes which factory arrives here.
    injectVmfactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("uk.co.quarator.chrysalis.discovery.ui.signin.SplashActivity.preferencesRepository")
  public static void injectPreferencesRepository(SplashActivity instance,
      PreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }

  @InjectedFieldSignature("uk.co.quarator.chrysalis.discovery.ui.signin.SplashActivity.trackingService")
  public static void injectTrackingService(SplashActivity instance,
      TrackingService trackingService) {
    instance.trackingService = trackingService;
  }

  @InjectedFieldSignature("uk.co.quarator.chrysalis.discovery.ui.signin.SplashActivity.signInProvider")
  public static void injectSignInProvider(SplashActivity instance, SignInProvider signInProvider) {
    instance.signInProvider = signInProvider;
  }

  /**
   * The Named annotation records the qualifier that the activity field carries; it does not itself
   * pick a provider, since the caller passes the factory in.
   */
  @Named("Splash")
  @InjectedFieldSignature("uk.co.quarator.chrysalis.discovery.ui.signin.SplashActivity.vmfactory")
  public static void injectVmfactory(SplashActivity instance, ViewModelFactory vmfactory) {
    instance.vmfactory = vmfactory;
  }
}
