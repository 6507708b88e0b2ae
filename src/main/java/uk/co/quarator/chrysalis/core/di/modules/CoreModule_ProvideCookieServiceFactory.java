/*
 * Dagger factory for the CookieService, which CoreModule builds from an Echo instance and the
 * AppFlavour. get resolves Echo first and AppFlavour second, then forwards both to the static
 * provide method. The binding is marked Singleton, but this class stores only the two providers
 * and asks the module for a service on every get.
 */
package uk.co.quarator.chrysalis.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.core.AppFlavour;
import uk.co.quarator.chrysalis.core.cookies.CookieService;
import uk.co.quarator.echo.interfaces.Echo;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CoreModule_ProvideCookieServiceFactory implements Factory<CookieService> {
  public final Provider<Echo> echoProvider;

  public final Provider<AppFlavour> appFlavourProvider;

  public CoreModule_ProvideCookieServiceFactory(Provider<Echo> echoProvider,
      Provider<AppFlavour> appFlavourProvider) {
    this.echoProvider = echoProvider;
    this.appFlavourProvider = appFlavourProvider;
  }

  @Override
  public CookieService get() {
    return provideCookieService(echoProvider.get(), appFlavourProvider.get());
  }

  public static CoreModule_ProvideCookieServiceFactory create(Provider<Echo> echoProvider,
      Provider<AppFlavour> appFlavourProvider) {
    return new CoreModule_ProvideCookieServiceFactory(echoProvider, appFlavourProvider);
  }

  public static CookieService provideCookieService(Echo echo, AppFlavour appFlavour) {
    // checkNotNullFromProvides stops a null service with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.provideCookieService(echo, appFlavour));
  }
}
