/*
 * Builds SplashViewModel for injection, reading a sign-in provider and app info from their
 * providers on every get(), so each call returns a new view model.
 */
package uk.co.quarator.chrysalis.discovery.ui.signin;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.analytics.sign_in.SignInProvider;
import uk.co.quarator.chrysalis.core.remoteconfig.util.AppInfo;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  /**
   * Despite its name, this field holds a Provider of SignInProvider, not a SignInProvider.
   */
  public final Provider<SignInProvider> signInProvider;

  public final Provider<AppInfo> appInfoProvider;

  public SplashViewModel_Factory(Provider<SignInProvider> signInProvider,
      Provider<AppInfo> appInfoProvider) {
    this.signInProvider = signInProvider;
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public SplashViewModel get() {
    return newInstance(signInProvider.get(), appInfoProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<SignInProvider> signInProvider,
      Provider<AppInfo> appInfoProvider) {
    return new SplashViewModel_Factory(signInProvider, appInfoProvider);
  }

  /**
   * Builds the view model from resolved values without touching the providers.
   */
  public static SplashViewModel newInstance(SignInProvider signInProvider, AppInfo appInfo) {
    return new SplashViewModel(signInProvider, appInfo);
  }
}
