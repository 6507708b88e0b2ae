/*
 * Builds a repository typed on String, FetchOptions and BaseResponse from an OkHttpClient and a
 * BaseResponse deserialiser. Both are passed to
 * RemoteResolverModule.INSTANCE.provideNetworkRepository, and a null result raises
 * NullPointerException.
 */
package uk.co.quarator.chrysalis.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import uk.co.quarator.chrysalis.colca.core.Repository;
import uk.co.quarator.chrysalis.colca.source.okhttp.FetchOptions;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.BaseResponse;

/**
 * The CachedTelemetryEnabledClient qualifier name recorded here also appears on
 * NetworkModule_ProvidesClientFactory. Renaming it in one place and not the other changes which
 * bindings match.
 */
@ScopeMetadata
@QualifierMetadata("uk.co.quarator.chrysalis.core.di.CachedTelemetryEnabledClient")
@DaggerGenerated
public final class RemoteResolverModule_ProvideNetworkRepositoryFactory implements Factory<Repository<String, FetchOptions, BaseResponse>> {
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<Repository.Deserialiser<BaseResponse>> deserialiserProvider;

  public RemoteResolverModule_ProvideNetworkRepositoryFactory(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Repository.Deserialiser<BaseResponse>> deserialiserProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.deserialiserProvider = deserialiserProvider;
  }

  @Override
  public Repository<String, FetchOptions, BaseResponse> get() {
    // The client is resolved before the deserialiser. Each call repeats both resolutions and the
    // module call, since nothing is stored.
    return provideNetworkRepository(okHttpClientProvider.get(), deserialiserProvider.get());
  }

  public static RemoteResolverModule_ProvideNetworkRepositoryFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Repository.Deserialiser<BaseResponse>> deserialiserProvider) {
    return new RemoteResolverModule_ProvideNetworkRepositoryFactory(okHttpClientProvider, deserialiserProvider);
  }

  public static Repository<String, FetchOptions, BaseResponse> provideNetworkRepository(
      OkHttpClient okHttpClient, Repository.Deserialiser<BaseResponse> deserialiser) {
    return Preconditions.checkNotNullFromProvides(RemoteResolverModule.INSTANCE.provideNetworkRepository(okHttpClient, deserialiser));
  }
}
