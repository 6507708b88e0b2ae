package uk.co.quarator.chrysalis.article.ui.pager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ArticlePagerFragment_Factory implements Factory<ArticlePagerFragment> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ArticlePagerFragment_Factory(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public ArticlePagerFragment get() {
    return newInstance(viewModelFactoryProvider.get());
  }

  public static ArticlePagerFragment_Factory create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ArticlePagerFragment_Factory(viewModelFactoryProvider);
  }

  public static ArticlePagerFragment newInstance(ViewModelFactory viewModelFactory) {
    return new ArticlePagerFragment(viewModelFactory);
  }
}
