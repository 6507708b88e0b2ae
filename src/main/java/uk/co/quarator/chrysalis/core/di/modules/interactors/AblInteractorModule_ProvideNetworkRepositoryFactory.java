/*
 * Supplies a network Repository keyed by String, taking FetchOptions and yielding BaseResponse,
 * from an OkHttpClient and a BaseResponse deserialiser via
 * AblInteractorModule.INSTANCE.provideNetworkRepository. Its qualifier metadata records which
 * OkHttpClient binding and which deserialiser binding are meant.
 * AblInteractorModule_ProvideRemoteRepositoryFactory records the same AblNetworkRepository
 * qualifier and takes this repository as its first input.
 */
package uk.co.quarator.chrysalis.core.di.modules.interactors;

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
 * Three qualifier names are recorded for this binding; CachedTelemetryEnabledClient selects among
 * OkHttpClient bindings, and AblExtractor is shared with the asset repository factory's
 * deserialiser input.
 */
@ScopeMetadata
@QualifierMetadata({
    "uk.co.quarator.chrysalis.core.di.AblNetworkRepository",
    "uk.co.quarator.chrysalis.core.di.CachedTelemetryEnabledClient",
    "uk.co.quarator.chrysalis.core.di.AblExtractor"
})
@DaggerGenerated
public final class AblInteractorModule_ProvideNetworkRepositoryFactory implements Factory<Repository<String, FetchOptions, BaseResponse>> {
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<Repository.Deserialiser<BaseResponse>> deserialiserProvider;

  public AblInteractorModule_ProvideNetworkRepositoryFactory(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Repository.Deserialiser<BaseResponse>> deserialiserProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.deserialiserProvider = deserialiserProvider;
  }

  @Override
  public Repository<String, FetchOptions, BaseResponse> get() {
    // The HTTP client is resolved before the deserialiser each time get() runs; this class caches
    // neither input nor result.
    return provideNetworkRepository(okHttpClientProvider.get(), deserialiserProvider.get());
  }

  public static AblInteractorModule_ProvideNetworkRepositoryFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Repository.Deserialiser<BaseResponse>> deserialiserProvider) {
    return new AblInteractorModule_ProvideNetworkRepositoryFactory(okHttpClientProvider, deserialiserProvider);
  }

  public static Repository<String, FetchOptions, BaseResponse> provideNetworkRepository(
      OkHttpClient okHttpClient, Repository.Deserialiser<BaseResponse> deserialiser) {
    // Throws a NullPointerException if the module returns a null repository.
    return Preconditions.checkNotNullFromProvides(AblInteractorModule.INSTANCE.provideNetworkRepository(okHttpClient, deserialiser));
  }
}
