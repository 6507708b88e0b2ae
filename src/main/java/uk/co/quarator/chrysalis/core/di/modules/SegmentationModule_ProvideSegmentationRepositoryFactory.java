/*
 * Builds a repository typed on String, FetchOptions and SegmentResponse from an OkHttpClient and a
 * SegmentResponse deserialiser, through SegmentationModule.INSTANCE.provideSegmentationRepository,
 * with a null result rejected. It has the same shape as the BaseResponse network repository
 * factory in this package and differs only in the response type and the module it calls.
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
import uk.co.quarator.chrysalis.core.segmentation.model.SegmentResponse;

/**
 * The CachedTelemetryEnabledClient qualifier name recorded here also appears on
 * NetworkModule_ProvidesClientFactory and on the network repository factory.
 */
@ScopeMetadata
@QualifierMetadata("uk.co.quarator.chrysalis.core.di.CachedTelemetryEnabledClient")
@DaggerGenerated
public final class SegmentationModule_ProvideSegmentationRepositoryFactory implements Factory<Repository<String, FetchOptions, SegmentResponse>> {
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<Repository.Deserialiser<SegmentResponse>> deserialiserProvider;

  public SegmentationModule_ProvideSegmentationRepositoryFactory(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Repository.Deserialiser<SegmentResponse>> deserialiserProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.deserialiserProvider = deserialiserProvider;
  }

  @Override
  public Repository<String, FetchOptions, SegmentResponse> get() {
    // The client is resolved before the deserialiser. Both are fetched again on each call, because
    // the factory holds only providers.
    return provideSegmentationRepository(okHttpClientProvider.get(), deserialiserProvider.get());
  }

  public static SegmentationModule_ProvideSegmentationRepositoryFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Repository.Deserialiser<SegmentResponse>> deserialiserProvider) {
    return new SegmentationModule_ProvideSegmentationRepositoryFactory(okHttpClientProvider, deserialiserProvider);
  }

  public static Repository<String, FetchOptions, SegmentResponse> provideSegmentationRepository(
      OkHttpClient okHttpClient, Repository.Deserialiser<SegmentResponse> deserialiser) {
    return Preconditions.checkNotNullFromProvides(SegmentationModule.INSTANCE.provideSegmentationRepository(okHttpClient, deserialiser));
  }
}
