/*
 * Supplies the OkHttpClient that carries the NoCacheClient qualifier, built by NetworkModule from
 * a ConnectionPool, a UserAgentInterceptor and an E2ETestNetworkInterceptor. The three inputs
 * arrive as providers and are read only when get() runs, so each client request pulls its pool and
 * interceptors from the graph at that moment. The E2E interceptor is a Singleton, but the pool and
 * this client are unscoped, so every get() yields a new client.
 */
package uk.co.quarator.chrysalis.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;
import uk.co.quarator.chrysalis.core.network.E2ETestNetworkInterceptor;
import uk.co.quarator.chrysalis.core.network.UserAgentInterceptor;

@ScopeMetadata
@QualifierMetadata("uk.co.quarator.chrysalis.core.di.NoCacheClient")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvidesNoCacheClientFactory implements Factory<OkHttpClient> {
  private final Provider<ConnectionPool> connectionPoolProvider;

  private final Provider<UserAgentInterceptor> userAgentInterceptorProvider;

  private final Provider<E2ETestNetworkInterceptor> e2eTestNetworkInterceptorProvider;

  public NetworkModule_ProvidesNoCacheClientFactory(Provider<ConnectionPool> connectionPoolProvider, Provider<UserAgentInterceptor> userAgentInterceptorProvider, Provider<E2ETestNetworkInterceptor> e2eTestNetworkInterceptorProvider) {
    this.connectionPoolProvider = connectionPoolProvider;
    this.userAgentInterceptorProvider = userAgentInterceptorProvider;
    this.e2eTestNetworkInterceptorProvider = e2eTestNetworkInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Arguments follow the module method's parameter order: the pool, then the user agent
    // interceptor, then the E2E interceptor. The three types all differ, so the providers cannot
    // be swapped by mistake.
    return providesNoCacheClient(connectionPoolProvider.get(), userAgentInterceptorProvider.get(), e2eTestNetworkInterceptorProvider.get());
  }

  public static NetworkModule_ProvidesNoCacheClientFactory create(Provider<ConnectionPool> connectionPoolProvider, Provider<UserAgentInterceptor> userAgentInterceptorProvider, Provider<E2ETestNetworkInterceptor> e2eTestNetworkInterceptorProvider) {
    return new NetworkModule_ProvidesNoCacheClientFactory(connectionPoolProvider, userAgentInterceptorProvider, e2eTestNetworkInterceptorProvider);
  }

  // A null client from the module throws Dagger's not-null exception.
  public static OkHttpClient providesNoCacheClient(ConnectionPool connectionPool, UserAgentInterceptor userAgentInterceptor, E2ETestNetworkInterceptor e2eTestNetworkInterceptor) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providesNoCacheClient(connectionPool, userAgentInterceptor, e2eTestNetworkInterceptor));
  }
}
