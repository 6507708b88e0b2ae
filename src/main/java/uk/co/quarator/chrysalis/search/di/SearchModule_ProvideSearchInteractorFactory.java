/*
 * Produces the ArticleSearchUseCase from three dependencies: the search configuration use case,
 * the SearchRepository and a URIEncoder. get() draws one value from each provider in that order
 * and forwards them to the static provideSearchInteractor, which delegates to
 * SearchModule.INSTANCE and rejects a null return. That static method also lets callers that
 * already hold the three objects build the use case without providers. No result is stored, so
 * each get() call repeats the whole construction.
 */
package uk.co.quarator.chrysalis.search.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.core.util.URIEncoder;
import uk.co.quarator.chrysalis.search.domain.ArticleSearchUseCase;
import uk.co.quarator.chrysalis.search.domain.SearchConfigUseCase;
import uk.co.quarator.chrysalis.search.domain.SearchRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SearchModule_ProvideSearchInteractorFactory implements Factory<ArticleSearchUseCase> {
  public final Provider<SearchConfigUseCase> searchConfigUseCaseProvider;

  public final Provider<SearchRepository> searchRepositoryProvider;

  public final Provider<URIEncoder> uriEncoderProvider;

  public SearchModule_ProvideSearchInteractorFactory(
      Provider<SearchConfigUseCase> searchConfigUseCaseProvider,
      Provider<SearchRepository> searchRepositoryProvider, Provider<URIEncoder> uriEncoderProvider) {
    this.searchConfigUseCaseProvider = searchConfigUseCaseProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.uriEncoderProvider = uriEncoderProvider;
  }

  @Override
  public ArticleSearchUseCase get() {
    // Three provider lookups happen per call; if any of them throws, no use case is created and
    // the exception propagates out of get().
    return provideSearchInteractor(searchConfigUseCaseProvider.get(), searchRepositoryProvider.get(), uriEncoderProvider.get());
  }

  public static SearchModule_ProvideSearchInteractorFactory create(
      Provider<SearchConfigUseCase> searchConfigUseCaseProvider,
      Provider<SearchRepository> searchRepositoryProvider, Provider<URIEncoder> uriEncoderProvider) {
    return new SearchModule_ProvideSearchInteractorFactory(searchConfigUseCaseProvider, searchRepositoryProvider, uriEncoderProvider);
  }

  public static ArticleSearchUseCase provideSearchInteractor(SearchConfigUseCase searchConfigUseCase,
      SearchRepository searchRepository, URIEncoder uriEncoder) {
    // Fails with a NullPointerException when the module returns null, so ArticleSearchUseCase
    // injections are never null.
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideSearchInteractor(searchConfigUseCase, searchRepository, uriEncoder));
  }
}
