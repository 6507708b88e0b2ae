/*
 * Yields an OkHttpClient that the module derives from a base OkHttpClient and an Interceptor.
 * get() resolves the client, then the interceptor, and hands both to
 * NetworkModule.INSTANCE.provideNoCacheTelemetryClient through the static helper, which throws if
 * the module returns null.
 */
package uk.co.quarator.chrysalis.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Three qualifier names are listed, while both fields and the result have plain types. Which
 * OkHttpClient and Interceptor bindings reach this class is decided by those qualifiers, not by
 * anything here.
 */
@ScopeMetadata
@QualifierMetadata({
    "uk.co.quarator.chrysalis.core.di.NoCacheTelemetryEnabledClient",
    "uk.co.quarator.chrysalis.core.di.NoCacheClient",
    "uk.co.quarator.chrysalis.core.di.TelemetryInterceptor"
})
@DaggerGenerated
public final class NetworkModule_ProvideNoCacheTelemetryClientFactory implements Factory<OkHttpClient> {
  // The input and the output share the type OkHttpClient, so this binding has to draw on a
  // differently qualified client than the one it provides, or it would depend on itself.
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<Interceptor> interceptorProvider;

  public NetworkModule_ProvideNoCacheTelemetryClientFactory(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Interceptor> interceptorProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The client is resolved before the interceptor, following left-to-right argument evaluation.
    return provideNoCacheTelemetryClient(okHttpClientProvider.get(), interceptorProvider.get());
  }

  public static NetworkModule_ProvideNoCacheTelemetryClientFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Interceptor> interceptorProvider) {
    return new NetworkModule_ProvideNoCacheTelemetryClientFactory(okHttpClientProvider, interceptorProvider);
  }

  public static OkHttpClient provideNoCacheTelemetryClient(OkHttpClient okHttpClient,
      Interceptor interceptor) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideNoCacheTelemetryClient(okHttpClient, interceptor));
  }
}
