/*
 * Supplies the ViewModelFactory by passing a map from ViewModel classes to their providers into
 * the singleton ViewModelModule. create and the constructor only store the map provider, so no map
 * is resolved until get runs. Each get fetches the map, has the module build the factory and
 * rejects a null result.
 */
package uk.co.quarator.chrysalis.webbrowser.di.modules;

import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Map;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ViewModelModule_ProvidesArticleViewModelFactoryFactory implements Factory<ViewModelFactory> {
  public final Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> viewModelMapProvider;

  public ViewModelModule_ProvidesArticleViewModelFactoryFactory(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> viewModelMapProvider) {
    this.viewModelMapProvider = viewModelMapProvider;
  }

  @Override
  public ViewModelFactory get() {
    // The scope metadata marks this binding Reusable, so the graph may cache the result, but this
    // factory itself keeps nothing and calls the module on every get.
    return providesArticleViewModelFactory(viewModelMapProvider.get());
  }

  public static ViewModelModule_ProvidesArticleViewModelFactoryFactory create(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> viewModelMapProvider) {
    return new ViewModelModule_ProvidesArticleViewModelFactoryFactory(viewModelMapProvider);
  }

  public static ViewModelFactory providesArticleViewModelFactory(
      Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> viewModelMap) {
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.providesArticleViewModelFactory(viewModelMap));
  }
}
