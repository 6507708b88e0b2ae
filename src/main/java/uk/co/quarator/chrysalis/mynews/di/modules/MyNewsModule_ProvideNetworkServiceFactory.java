/*
 * Supplies a NetworkService from the HTTP client alone. get() resolves the client, then the static
 * provideNetworkService passes it to MyNewsModule.INSTANCE.provideNetworkService and fails with
 * NullPointerException on a null result.
 */
package uk.co.quarator.chrysalis.mynews.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.mynews.network.NetworkService;
import uk.co.quarator.httpclient.BBCHttpClient;

@ScopeMetadata
@QualifierMetadata({
  "javax.inject.Named"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyNewsModule_ProvideNetworkServiceFactory implements Factory<NetworkService> {
  public final Provider<BBCHttpClient> bbcHttpClientProvider;

  public MyNewsModule_ProvideNetworkServiceFactory(Provider<BBCHttpClient> bbcHttpClientProvider) {
    this.bbcHttpClientProvider = bbcHttpClientProvider;
  }

  @Override
  public NetworkService get() {
    // The factory keeps no NetworkService between calls.
    return provideNetworkService(bbcHttpClientProvider.get());
  }

  public static MyNewsModule_ProvideNetworkServiceFactory create(
      Provider<BBCHttpClient> bbcHttpClientProvider) {
    return new MyNewsModule_ProvideNetworkServiceFactory(bbcHttpClientProvider);
  }

  public static NetworkService provideNetworkService(BBCHttpClient bbcHttpClient) {
    return Preconditions.checkNotNullFromProvides(MyNewsModule.INSTANCE.provideNetworkService(bbcHttpClient));
  }
}
