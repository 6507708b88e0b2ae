/*
 * Builds ProfileFragment instances by constructor injection, taking a presenter, a router, a
 * sign-in provider and a cookie service. create wraps four Providers in a factory. Each get call
 * pulls one value from every provider in constructor order and passes them to newInstance, which
 * calls the fragment constructor. newInstance is static and takes plain values, so code that
 * already holds the four dependencies can build a fragment without going through the providers.
 */
package uk.co.quarator.chrysalis.discovery.ui.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.analytics.sign_in.SignInProvider;
import uk.co.quarator.chrysalis.core.cookies.CookieService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileFragment_Factory implements Factory<ProfileFragment> {
  public final Provider<ProfilePresenter> presenterProvider;

  public final Provider<ProfileRouter> routerProvider;

  public final Provider<SignInProvider> signInProvider;

  public final Provider<CookieService> cookieServiceProvider;

  public ProfileFragment_Factory(Provider<ProfilePresenter> presenterProvider,
      Provider<ProfileRouter> routerProvider, Provider<SignInProvider> signInProvider,
      Provider<CookieService> cookieServiceProvider) {
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
    this.signInProvider = signInProvider;
    this.cookieServiceProvider = cookieServiceProvider;
  }

  @Override
  public ProfileFragment get() {
    // A new fragment is built on every call, while whether each dependency is shared depends on
    // the scope of its own provider.
    return newInstance(presenterProvider.get(), routerProvider.get(), signInProvider.get(), cookieServiceProvider.get());
  }

  public static ProfileFragment_Factory create(Provider<ProfilePresenter> presenterProvider,
      Provider<ProfileRouter> routerProvider, Provider<SignInProvider> signInProvider,
      Provider<CookieService> cookieServiceProvider) {
    return new ProfileFragment_Factory(presenterProvider, routerProvider, signInProvider, cookieServiceProvider);
  }

  public static ProfileFragment newInstance(ProfilePresenter presenter, ProfileRouter router,
      SignInProvider signInProvider, CookieService cookieService) {
    return new ProfileFragment(presenter, router, signInProvider, cookieService);
  }
}
