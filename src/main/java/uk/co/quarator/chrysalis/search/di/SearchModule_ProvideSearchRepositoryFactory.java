/*
 * Builds a SearchRepository from four inputs: a String-keyed Repository of RawSearchResponse
 * taking FetchOptions, a preview flag, a SearchIsTablet value and a RemoteRepository. The instance
 * keeps one Provider per input and resolves all four on every get(). The static
 * provideSearchRepository does the construction through SearchModule and rejects a null result.
 */
package uk.co.quarator.chrysalis.search.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import uk.co.quarator.chrysalis.colca.core.Repository;
import uk.co.quarator.chrysalis.colca.source.okhttp.FetchOptions;
import uk.co.quarator.chrysalis.core.remoteresolver.domain.RemoteRepository;
import uk.co.quarator.chrysalis.search.domain.SearchRepository;
import uk.co.quarator.chrysalis.search.model.RawSearchResponse;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"KotlinInternal", "KotlinInternalInJava"})
public final class SearchModule_ProvideSearchRepositoryFactory implements Factory<SearchRepository> {
  public final Provider<Repository<String, FetchOptions, RawSearchResponse>> repositoryProvider;

  // The Boolean is unboxed when it is passed to provideSearchRepository, so a null from this
  // provider would throw a NullPointerException in get().
  public final Provider<Boolean> isPreviewProvider;

  public final Provider<SearchModule.SearchIsTablet> isTabletProvider;

  public final Provider<RemoteRepository> remoteRepositoryProvider;

  public SearchModule_ProvideSearchRepositoryFactory(
      Provider<Repository<String, FetchOptions, RawSearchResponse>> repositoryProvider,
      Provider<Boolean> isPreviewProvider, Provider<SearchModule.SearchIsTablet> isTabletProvider,
      Provider<RemoteRepository> remoteRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.isPreviewProvider = isPreviewProvider;
    this.isTabletProvider = isTabletProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public SearchRepository get() {
    // The providers are read in argument order on each call, so unscoped inputs may come back as
    // new instances every time.
    return provideSearchRepository(repositoryProvider.get(), isPreviewProvider.get(), isTabletProvider.get(), remoteRepositoryProvider.get());
  }

  public static SearchModule_ProvideSearchRepositoryFactory create(
      Provider<Repository<String, FetchOptions, RawSearchResponse>> repositoryProvider,
      Provider<Boolean> isPreviewProvider, Provider<SearchModule.SearchIsTablet> isTabletProvider,
      Provider<RemoteRepository> remoteRepositoryProvider) {
    // Each call creates a new factory, unlike the stateless module factories, because it has to
    // hold the given providers.
    return new SearchModule_ProvideSearchRepositoryFactory(repositoryProvider, isPreviewProvider, isTabletProvider, remoteRepositoryProvider);
  }

  public static SearchRepository provideSearchRepository(
      Repository<String, FetchOptions, RawSearchResponse> repository, boolean isPreview,
      SearchModule.SearchIsTablet isTablet, RemoteRepository remoteRepository) {
    // A null from the module is turned into a NullPointerException here instead of reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideSearchRepository(repository, isPreview, isTablet, remoteRepository));
  }
}
