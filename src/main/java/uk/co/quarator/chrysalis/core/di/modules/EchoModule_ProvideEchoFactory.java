/*
 * Supplies the Echo interface from an AuthToolkitEchoProvider. get() resolves that provider and
 * hands it to EchoModule.INSTANCE.provideEcho through the static helper, which turns a null result
 * into a NullPointerException.
 */
package uk.co.quarator.chrysalis.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.analytics.sign_in.AuthToolkitEchoProvider;
import uk.co.quarator.echo.interfaces.Echo;

/**
 * No scope is recorded, so each get() asks both the provider and the module again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EchoModule_ProvideEchoFactory implements Factory<Echo> {
  public final Provider<AuthToolkitEchoProvider> authToolkitEchoProvider;

  public EchoModule_ProvideEchoFactory(Provider<AuthToolkitEchoProvider> authToolkitEchoProvider) {
    this.authToolkitEchoProvider = authToolkitEchoProvider;
  }

  @Override
  public Echo get() {
    return provideEcho(authToolkitEchoProvider.get());
  }

  public static EchoModule_ProvideEchoFactory create(
      Provider<AuthToolkitEchoProvider> authToolkitEchoProvider) {
    return new EchoModule_ProvideEchoFactory(authToolkitEchoProvider);
  }

  /**
   * The parameter authToolkitEco is passed unchanged to the module, and this helper can be called
   * directly without a Provider.
   */
  public static Echo provideEcho(AuthToolkitEchoProvider authToolkitEco) {
    return Preconditions.checkNotNullFromProvides(EchoModule.INSTANCE.provideEcho(authToolkitEco));
  }
}
