/*
 * Supplies a BBCHttpClient by taking a Context from its provider and passing it to
 * provideBBCHttpClient on AuthBBCHttpClientModule's shared INSTANCE. create builds the factory,
 * and get resolves the Context on every call. The static method is for callers that already hold a
 * Context.
 */
package uk.co.quarator.chrysalis.authbbchttpclient.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.httpclient.BBCHttpClient;

/**
 * The metadata records a javax.inject.Named qualifier on this binding, so only injection points
 * that ask for the matching name receive this client.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AuthBBCHttpClientModule_ProvideBBCHttpClientFactory implements Factory<BBCHttpClient> {
  public final Provider<Context> contextProvider;

  public AuthBBCHttpClientModule_ProvideBBCHttpClientFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BBCHttpClient get() {
    return provideBBCHttpClient(contextProvider.get());
  }

  public static AuthBBCHttpClientModule_ProvideBBCHttpClientFactory create(
      Provider<Context> contextProvider) {
    return new AuthBBCHttpClientModule_ProvideBBCHttpClientFactory(contextProvider);
  }

  public static BBCHttpClient provideBBCHttpClient(Context context) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException rather
    // than handing out a null client.
    return Preconditions.checkNotNullFromProvides(AuthBBCHttpClientModule.INSTANCE.provideBBCHttpClient(context));
  }
}
