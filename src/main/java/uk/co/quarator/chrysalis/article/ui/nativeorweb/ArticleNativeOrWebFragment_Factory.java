/*
 * Creates ArticleNativeOrWebFragment instances from a ViewModelFactory and an
 * ArticleDirectionsMapperFactory. Both providers are stored by the constructor or create(); get()
 * resolves them, ViewModelFactory first, and passes the results to newInstance(), which calls the
 * fragment constructor.
 */
package uk.co.quarator.chrysalis.article.ui.nativeorweb;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.article.mapper.ArticleDirectionsMapperFactory;
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ArticleNativeOrWebFragment_Factory implements Factory<ArticleNativeOrWebFragment> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<ArticleDirectionsMapperFactory> articleDirectionsMapperFactoryProvider;

  public ArticleNativeOrWebFragment_Factory(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ArticleDirectionsMapperFactory> articleDirectionsMapperFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.articleDirectionsMapperFactoryProvider = articleDirectionsMapperFactoryProvider;
  }

  @Override
  public ArticleNativeOrWebFragment get() {
    // Both providers are queried on each call, so every fragment receives whatever they return at
    // that moment, and nothing is held between calls.
    return newInstance(viewModelFactoryProvider.get(), articleDirectionsMapperFactoryProvider.get());
  }

  public static ArticleNativeOrWebFragment_Factory create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ArticleDirectionsMapperFactory> articleDirectionsMapperFactoryProvider) {
    return new ArticleNativeOrWebFragment_Factory(viewModelFactoryProvider, articleDirectionsMapperFactoryProvider);
  }

  /**
   * Builds the fragment from two ready instances without any provider, keeping the view model
   * factory first as the constructor requires.
   */
  public static ArticleNativeOrWebFragment newInstance(ViewModelFactory viewModelFactory,
      ArticleDirectionsMapperFactory articleDirectionsMapperFactory) {
    return new ArticleNativeOrWebFragment(viewModelFactory, articleDirectionsMapperFactory);
  }
}
