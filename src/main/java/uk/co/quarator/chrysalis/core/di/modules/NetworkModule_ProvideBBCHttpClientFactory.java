/*
 * Supplies a BBCHttpClient built from a Context and an OkHttpClient. get() resolves both
 * providers, Context first, and passes them to NetworkModule.INSTANCE.provideBBCHttpClient through
 * the static helper, which rejects a null result.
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

/**
 * The plain Provider<OkHttpClient> type does not show which client is wired in. That choice is
 * made by the qualifiers listed here, not by this class.
 */
@ScopeMetadata
@QualifierMetadata({
    "javax.inject.Named",
    "uk.co.quarator.chrysalis.core.di.CachedTelemetryEnabledClient"
})
@DaggerGenerated
public final class NetworkModule_ProvideBBCHttpClientFactory implements Factory<BBCHttpClient> {
  public final Provider<Context> contextProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideBBCHttpClientFactory(Provider<Context> contextProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public BBCHttpClient get() {
    // Unscoped: every call resolves a Context and a client and runs the module method again.
    return provideBBCHttpClient(contextProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideBBCHttpClientFactory create(
      Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideBBCHttpClientFactory(contextProvider, okHttpClientProvider);
  }

  public static BBCHttpClient provideBBCHttpClient(Context context, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideBBCHttpClient(context, okHttpClient));
  }
}
