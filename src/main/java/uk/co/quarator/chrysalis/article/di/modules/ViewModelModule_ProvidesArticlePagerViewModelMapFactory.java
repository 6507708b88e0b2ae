/*
 * Exposes an ArticlePagerViewModel through the ViewModel supertype. Each get() resolves a pager
 * view model from the provider and routes it through
 * ViewModelModule.INSTANCE.providesArticlePagerViewModelMap. It then rejects a null result.
 * Construction only records the provider, so resolution happens lazily, once per get() call.
 */
package uk.co.quarator.chrysalis.article.di.modules;

import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.article.ui.pager.ArticlePagerViewModel;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ViewModelModule_ProvidesArticlePagerViewModelMapFactory implements Factory<ViewModel> {
  public final Provider<ArticlePagerViewModel> articlePagerViewModelProvider;

  public ViewModelModule_ProvidesArticlePagerViewModelMapFactory(
      Provider<ArticlePagerViewModel> articlePagerViewModelProvider) {
    this.articlePagerViewModelProvider = articlePagerViewModelProvider;
  }

  @Override
  public ViewModel get() {
    return providesArticlePagerViewModelMap(articlePagerViewModelProvider.get());
  }

  public static ViewModelModule_ProvidesArticlePagerViewModelMapFactory create(
      Provider<ArticlePagerViewModel> articlePagerViewModelProvider) {
    return new ViewModelModule_ProvidesArticlePagerViewModelMapFactory(articlePagerViewModelProvider);
  }

  /**
   * Static path for a caller that already holds a pager view model; a null returned by the module
   * method becomes a NullPointerException here instead of a null result.
   */
  public static ViewModel providesArticlePagerViewModelMap(
      ArticlePagerViewModel articlePagerViewModel) {
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.providesArticlePagerViewModelMap(articlePagerViewModel));
  }
}
