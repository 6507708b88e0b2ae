/*
 * Turns an ArticleLoaderViewModel into a ViewModel-typed binding. Each get() asks the stored
 * provider for a loader view model and hands it to
 * ViewModelModule.INSTANCE.providesArticleLoaderViewModelMap. The result is returned only after a
 * null check. The constructor and create just capture the provider and build nothing themselves.
 */
package uk.co.quarator.chrysalis.article.di.modules;

import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.article.ui.nativeorweb.ArticleLoaderViewModel;

/**
 * The empty scope metadata marks this binding as unscoped, so nothing is cached here and every
 * get() goes back to the provider.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ViewModelModule_ProvidesArticleLoaderViewModelMapFactory implements Factory<ViewModel> {
  public final Provider<ArticleLoaderViewModel> articleLoaderViewModelProvider;

  public ViewModelModule_ProvidesArticleLoaderViewModelMapFactory(
      Provider<ArticleLoaderViewModel> articleLoaderViewModelProvider) {
    this.articleLoaderViewModelProvider = articleLoaderViewModelProvider;
  }

  @Override
  public ViewModel get() {
    return providesArticleLoaderViewModelMap(articleLoaderViewModelProvider.get());
  }

  public static ViewModelModule_ProvidesArticleLoaderViewModelMapFactory create(
      Provider<ArticleLoaderViewModel> articleLoaderViewModelProvider) {
    return new ViewModelModule_ProvidesArticleLoaderViewModelMapFactory(articleLoaderViewModelProvider);
  }

  public static ViewModel providesArticleLoaderViewModelMap(
      ArticleLoaderViewModel articleLoaderViewModel) {
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.providesArticleLoaderViewModelMap(articleLoaderViewModel));
  }
}
