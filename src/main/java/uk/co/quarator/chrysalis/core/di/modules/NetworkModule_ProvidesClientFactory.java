/*
 * Builds an OkHttpClient from eight inputs: a Cache, a ConnectionPool, a plain okhttp3 Interceptor
 * and five types from the core.network package. get() resolves each Provider in turn and passes
 * the results to the static providesClient, which delegates to
 * NetworkModule.INSTANCE.providesClient and rejects a null result. The qualifier metadata records
 * CachedTelemetryEnabledClient and TelemetryInterceptor, so this binding is keyed by qualifier and
 * not by type alone. The factory holds only its providers, so every get() repeats the resolution
 * and the module call.
 */
package uk.co.quarator.chrysalis.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.ConnectionPool;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import uk.co.quarator.chrysalis.core.network.E2ETestNetworkInterceptor;
import uk.co.quarator.chrysalis.core.network.ForceCacheInterceptor;
import uk.co.quarator.chrysalis.core.network.RequestHeaderInterceptor;
import uk.co.quarator.chrysalis.core.network.ResponseHeaderInterceptor;
import uk.co.quarator.chrysalis.core.network.UserAgentInterceptor;

@ScopeMetadata
@QualifierMetadata({
    "uk.co.quarator.chrysalis.core.di.CachedTelemetryEnabledClient",
    "uk.co.quarator.chrysalis.core.di.TelemetryInterceptor"
})
@DaggerGenerated
public final class NetworkModule_ProvidesClientFactory implements Factory<OkHttpClient> {
  public final Provider<Cache> cacheProvider;

  public final Provider<ConnectionPool> connectionPoolProvider;

  public final Provider<UserAgentInterceptor> userAgentInterceptorProvider;

  public final Provider<ForceCacheInterceptor> forceCacheInterceptorProvider;

  public final Provider<RequestHeaderInterceptor> requestHeaderInterceptorProvider;

  public final Provider<ResponseHeaderInterceptor> responseHeaderInterceptorProvider;

  // This is the only input typed as a bare okhttp3 Interceptor, so its type does not say which
  // interceptor arrives; that depends on the binding that supplies it.
  public final Provider<Interceptor> interceptorProvider;

  public final Provider<E2ETestNetworkInterceptor> e2eTestNetworkInterceptorProvider;

  public NetworkModule_ProvidesClientFactory(Provider<Cache> cacheProvider,
      Provider<ConnectionPool> connectionPoolProvider,
      Provider<UserAgentInterceptor> userAgentInterceptorProvider,
      Provider<ForceCacheInterceptor> forceCacheInterceptorProvider,
      Provider<RequestHeaderInterceptor> requestHeaderInterceptorProvider,
      Provider<ResponseHeaderInterceptor> responseHeaderInterceptorProvider,
      Provider<Interceptor> interceptorProvider,
      Provider<E2ETestNetworkInterceptor> e2eTestNetworkInterceptorProvider) {
    this.cacheProvider = cacheProvider;
    this.connectionPoolProvider = connectionPoolProvider;
    this.userAgentInterceptorProvider = userAgentInterceptorProvider;
    this.forceCacheInterceptorProvider = forceCacheInterceptorProvider;
    this.requestHeaderInterceptorProvider = requestHeaderInterceptorProvider;
    this.responseHeaderInterceptorProvider = responseHeaderInterceptorProvider;
    this.interceptorProvider = interceptorProvider;
    this.e2eTestNetworkInterceptorProvider = e2eTestNetworkInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates the arguments left to right, so the cache is resolved first and the E2E test
    // interceptor last. If any provider throws, the later providers are never asked and no client
    // is built.
    return providesClient(cacheProvider.get(), connectionPoolProvider.get(), userAgentInterceptorProvider.get(), forceCacheInterceptorProvider.get(), requestHeaderInterceptorProvider.get(), responseHeaderInterceptorProvider.get(), interceptorProvider.get(), e2eTestNetworkInterceptorProvider.get());
  }

  public static NetworkModule_ProvidesClientFactory create(Provider<Cache> cacheProvider,
      Provider<ConnectionPool> connectionPoolProvider,
      Provider<UserAgentInterceptor> userAgentInterceptorProvider,
      Provider<ForceCacheInterceptor> forceCacheInterceptorProvider,
      Provider<RequestHeaderInterceptor> requestHeaderInterceptorProvider,
      Provider<ResponseHeaderInterceptor> responseHeaderInterceptorProvider,
      Provider<Interceptor> interceptorProvider,
      Provider<E2ETestNetworkInterceptor> e2eTestNetworkInterceptorProvider) {
    return new NetworkModule_ProvidesClientFactory(cacheProvider, connectionPoolProvider, userAgentInterceptorProvider, forceCacheInterceptorProvider, requestHeaderInterceptorProvider, responseHeaderInterceptorProvider, interceptorProvider, e2eTestNetworkInterceptorProvider);
  }

  // Arguments reach the module in the order they arrive, with no defaults or null substitution
  // here, so a null input reaches the module unchanged.
  public static OkHttpClient providesClient(Cache cache, ConnectionPool connectionPool,
      UserAgentInterceptor userAgentInterceptor, ForceCacheInterceptor forceCacheInterceptor,
      RequestHeaderInterceptor requestHeaderInterceptor,
      ResponseHeaderInterceptor responseHeaderInterceptor, Interceptor interceptor,
      E2ETestNetworkInterceptor e2eTestNetworkInterceptor) {
    // checkNotNullFromProvides returns the client unchanged when it is non-null and throws
    // NullPointerException when the module returns null, so callers never get a null client from
    // here.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providesClient(cache, connectionPool, userAgentInterceptor, forceCacheInterceptor, requestHeaderInterceptor, responseHeaderInterceptor, interceptor, e2eTestNetworkInterceptor));
  }
}
