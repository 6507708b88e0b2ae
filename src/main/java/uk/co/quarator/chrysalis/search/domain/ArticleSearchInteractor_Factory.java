/*
 * Builds ArticleSearchInteractor instances for Dagger by holding one Provider per constructor
 * dependency and resolving them only when get() runs. create() wraps the three providers and get()
 * pulls a value from each, then hands them to newInstance(). newInstance() calls the constructor
 * directly, so callers that already hold concrete objects can skip the providers.
 */
package uk.co.quarator.chrysalis.search.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.core.util.URIEncoder;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ArticleSearchInteractor_Factory implements Factory<ArticleSearchInteractor> {
  public final Provider<SearchRepository> repositoryProvider;

  public final Provider<SearchConfigUseCase> searchConfigUseCaseProvider;

  public final Provider<URIEncoder> uriEncoderProvider;

  public ArticleSearchInteractor_Factory(Provider<SearchRepository> repositoryProvider,
      Provider<SearchConfigUseCase> searchConfigUseCaseProvider,
      Provider<URIEncoder> uriEncoderProvider) {
    this.repositoryProvider = repositoryProvider;
    this.searchConfigUseCaseProvider = searchConfigUseCaseProvider;
    this.uriEncoderProvider = uriEncoderProvider;
  }

  @Override
  public ArticleSearchInteractor get() {
    // Java evaluates arguments left to right, so the repository, config use case and encoder
    // providers are queried in that order on each call.
    return newInstance(repositoryProvider.get(), searchConfigUseCaseProvider.get(), uriEncoderProvider.get());
  }

  public static ArticleSearchInteractor_Factory create(
      Provider<SearchRepository> repositoryProvider,
      Provider<SearchConfigUseCase> searchConfigUseCaseProvider,
      Provider<URIEncoder> uriEncoderProvider) {
    return new ArticleSearchInteractor_Factory(repositoryProvider, searchConfigUseCaseProvider, uriEncoderProvider);
  }

  public static ArticleSearchInteractor newInstance(SearchRepository repository,
      SearchConfigUseCase searchConfigUseCase, URIEncoder uriEncoder) {
    return new ArticleSearchInteractor(repository, searchConfigUseCase, uriEncoder);
  }
}
