/*
 * Builds the search network repository, keyed by String with FetchOptions and yielding
 * RawSearchResponse values, from an OkHttpClient and a deserialiser. get() pulls one value from
 * each provider and passes both to the static provideNetworkRepository. That method delegates to
 * SearchModule's singleton INSTANCE and rejects a null result. The factory stores no repository of
 * its own, so every get() call queries both providers again and builds a fresh repository.
 * create() and the constructor are interchangeable.
 */
package uk.co.quarator.chrysalis.search.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import uk.co.quarator.chrysalis.colca.core.Repository;
import uk.co.quarator.chrysalis.colca.source.okhttp.FetchOptions;
import uk.co.quarator.chrysalis.search.model.RawSearchResponse;

@ScopeMetadata
@QualifierMetadata("uk.co.quarator.chrysalis.core.di.NoCacheTelemetryEnabledClient")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SearchModule_ProvideNetworkRepositoryFactory implements Factory<Repository<String, FetchOptions, RawSearchResponse>> {
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<Repository.Deserialiser<RawSearchResponse>> deserialiserProvider;

  public SearchModule_ProvideNetworkRepositoryFactory(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Repository.Deserialiser<RawSearchResponse>> deserialiserProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.deserialiserProvider = deserialiserProvider;
  }

  @Override
  public Repository<String, FetchOptions, RawSearchResponse> get() {
    // The client is resolved before the deserialiser, in the parameter order of
    // provideNetworkRepository; if either provider throws, no repository is built and the
    // exception leaves get().
    return provideNetworkRepository(okHttpClientProvider.get(), deserialiserProvider.get());
  }

  public static SearchModule_ProvideNetworkRepositoryFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Repository.Deserialiser<RawSearchResponse>> deserialiserProvider) {
    return new SearchModule_ProvideNetworkRepositoryFactory(okHttpClientProvider, deserialiserProvider);
  }

  public static Repository<String, FetchOptions, RawSearchResponse> provideNetworkRepository(
      OkHttpClient okHttpClient,
      Repository.Deserialiser<RawSearchResponse> deserialiser) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so injection sites never receive a null repository.
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideNetworkRepository(okHttpClient, deserialiser));
  }
}
