/*
 * Builds ArticlePagerFragment for the injector: each get() takes a ViewModelFactory and an
 * ArticleMenuPlugins from its providers and passes them to the fragment's constructor. The
 * qualifier metadata records the Named qualifier on the view model factory argument.
 */
package uk.co.quarator.chrysalis.article.ui.pager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory;
import uk.co.quarator.rubik.baseui.plugin.menu.ArticleMenuPlugins;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ArticlePagerFragment_Factory implements Factory<ArticlePagerFragment> {
  /**
   * Read on every get(), so whether fragments share an instance depends on how this provider is
   * scoped.
   */
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<ArticleMenuPlugins> articleMenuPluginsProvider;

  public ArticlePagerFragment_Factory(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ArticleMenuPlugins> articleMenuPluginsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.articleMenuPluginsProvider = articleMenuPluginsProvider;
  }

  @Override
  public ArticlePagerFragment get() {
    // Every call builds a new fragment, even when the providers return shared dependencies.
    return newInstance(viewModelFactoryProvider.get(), articleMenuPluginsProvider.get());
  }

  public static ArticlePagerFragment_Factory create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ArticleMenuPlugins> articleMenuPluginsProvider) {
    return new ArticlePagerFragment_Factory(viewModelFactoryProvider, articleMenuPluginsProvider);
  }

  /**
   * Static, so code that already holds both dependencies can build a fragment without a factory
   * instance.
   */
  public static ArticlePagerFragment newInstance(ViewModelFactory viewModelFactory,
      ArticleMenuPlugins articleMenuPlugins) {
    return new ArticlePagerFragment(viewModelFactory, articleMenuPlugins);
  }
}
