/*
 * Supplies an AuthToolkitEchoProvider from an EchoCreator. get() resolves the creator and passes
 * it to EchoModule.INSTANCE.provideAuthToolkitEcho through the static helper, which rejects a
 * null. The EchoCreator it takes is the type the EchoCreator factory returns, and the
 * AuthToolkitEchoProvider it yields is the type the Echo factory takes.
 */
package uk.co.quarator.chrysalis.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.analytics.echo.EchoCreator;
import uk.co.quarator.analytics.sign_in.AuthToolkitEchoProvider;

/**
 * The Singleton scope appears only as metadata. This class caches nothing, so the module is called
 * on every get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class EchoModule_ProvideAuthToolkitEchoFactory implements Factory<AuthToolkitEchoProvider> {
  public final Provider<EchoCreator> echoCreatorProvider;

  public EchoModule_ProvideAuthToolkitEchoFactory(Provider<EchoCreator> echoCreatorProvider) {
    this.echoCreatorProvider = echoCreatorProvider;
  }

  @Override
  public AuthToolkitEchoProvider get() {
    return provideAuthToolkitEcho(echoCreatorProvider.get());
  }

  public static EchoModule_ProvideAuthToolkitEchoFactory create(
      Provider<EchoCreator> echoCreatorProvider) {
    return new EchoModule_ProvideAuthToolkitEchoFactory(echoCreatorProvider);
  }

  public static AuthToolkitEchoProvider provideAuthToolkitEcho(EchoCreator echoCreator) {
    // A null returned by the module is turned into a NullPointerException here instead of being
    // handed on.
    return Preconditions.checkNotNullFromProvides(EchoModule.INSTANCE.provideAuthToolkitEcho(echoCreator));
  }
}
