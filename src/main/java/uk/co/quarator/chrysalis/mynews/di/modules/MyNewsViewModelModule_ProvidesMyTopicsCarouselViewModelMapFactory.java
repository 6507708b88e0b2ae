/*
 * Publishes an injected MyTopicsCarouselViewModel under the base ViewModel type through
 * MyNewsViewModelModule. The view model provider is stored, and each get() resolves it before
 * handing the result to the module method.
 */
package uk.co.quarator.chrysalis.mynews.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import androidx.lifecycle.ViewModel;
import uk.co.quarator.chrysalis.mynews.mytopicscarousel.MyTopicsCarouselViewModel;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyNewsViewModelModule_ProvidesMyTopicsCarouselViewModelMapFactory implements Factory<ViewModel> {
  public final Provider<MyTopicsCarouselViewModel> viewModelProvider;

  public MyNewsViewModelModule_ProvidesMyTopicsCarouselViewModelMapFactory(Provider<MyTopicsCarouselViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    // Whether each call yields a new view model depends on the scope of the wrapped provider, not
    // on this factory.
    return providesMyTopicsCarouselViewModelMap(viewModelProvider.get());
  }

  public static MyNewsViewModelModule_ProvidesMyTopicsCarouselViewModelMapFactory create(Provider<MyTopicsCarouselViewModel> viewModelProvider) {
    return new MyNewsViewModelModule_ProvidesMyTopicsCarouselViewModelMapFactory(viewModelProvider);
  }

  /**
   * A null from the module method throws instead of reaching the view model factory.
   */
  public static ViewModel providesMyTopicsCarouselViewModelMap(MyTopicsCarouselViewModel viewModel) {
    return Preconditions.checkNotNullFromProvides(MyNewsViewModelModule.INSTANCE.providesMyTopicsCarouselViewModelMap(viewModel));
  }
}
