/*
 * Dagger factory that builds the module's HTTP client from an Android Context and an OkHttpClient.
 * Each call to get pulls a value from both providers and passes them to the static provide method,
 * which forwards to the module's INSTANCE. No scope is recorded and the class keeps no instance,
 * so every get calls the module again. The qualifier metadata lists javax.inject.Named and
 * CachedTelemetryEnabledClient for this binding.
 */
package uk.co.quarator.chrysalis.core.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import uk.co.quarator.httpclient.BBCHttpClient;

@ScopeMetadata
@QualifierMetadata({
    "javax.inject.Named",
    "uk.co.quarator.chrysalis.core.di.CachedTelemetryEnabledClient"
})
@DaggerGenerated
public final class AuthBBCHttpClientModule_ProvideBBCHttpClientFactory implements Factory<BBCHttpClient> {
  public final Provider<Context> contextProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public AuthBBCHttpClientModule_ProvideBBCHttpClientFactory(Provider<Context> contextProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public BBCHttpClient get() {
    return provideBBCHttpClient(contextProvider.get(), okHttpClientProvider.get());
  }

  public static AuthBBCHttpClientModule_ProvideBBCHttpClientFactory create(
      Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new AuthBBCHttpClientModule_ProvideBBCHttpClientFactory(contextProvider, okHttpClientProvider);
  }

  public static BBCHttpClient provideBBCHttpClient(Context context, OkHttpClient okHttpClient) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // no null client reaches an injection site.
    return Preconditions.checkNotNullFromProvides(AuthBBCHttpClientModule.INSTANCE.provideBBCHttpClient(context, okHttpClient));
  }
}
