/*
 * Builds ForceCacheInterceptor instances for Dagger: get() reads a NetworkUtils from the provider
 * and wraps it in a new interceptor on every call, since no scope is set.
 */
package uk.co.quarator.chrysalis.core.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import uk.co.quarator.chrysalis.core.network.utils.NetworkUtils;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForceCacheInterceptor_Factory implements Factory<ForceCacheInterceptor> {
  // Read lazily in get(), so NetworkUtils is resolved only when an interceptor is wanted.
  private final Provider<NetworkUtils> networkUtilsProvider;

  public ForceCacheInterceptor_Factory(Provider<NetworkUtils> networkUtilsProvider) {
    this.networkUtilsProvider = networkUtilsProvider;
  }

  @Override
  public ForceCacheInterceptor get() {
    return newInstance(networkUtilsProvider.get());
  }

  public static ForceCacheInterceptor_Factory create(Provider<NetworkUtils> networkUtilsProvider) {
    return new ForceCacheInterceptor_Factory(networkUtilsProvider);
  }

  // Builds an interceptor straight from a NetworkUtils, for callers that already hold one and need
  // no Provider.
  public static ForceCacheInterceptor newInstance(NetworkUtils networkUtils) {
    return new ForceCacheInterceptor(networkUtils);
  }
}
