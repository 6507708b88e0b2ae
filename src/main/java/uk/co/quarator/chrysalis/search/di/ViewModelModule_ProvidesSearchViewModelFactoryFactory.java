/*
 * Builds the ViewModelFactory used by search from a map that links each ViewModel class to a
 * provider of instances. get() fetches the map from its provider and passes it to the static
 * providesSearchViewModelFactory, which delegates to ViewModelModule.INSTANCE and throws a
 * NullPointerException on a null result.
 */
package uk.co.quarator.chrysalis.search.di;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ViewModelModule_ProvidesSearchViewModelFactoryFactory implements Factory<ViewModelFactory> {
  // The map values are providers rather than ViewModel instances, so the map can be built without
  // creating any view model; an instance is created only when a provider's get() is called.
  public final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;

  public ViewModelModule_ProvidesSearchViewModelFactoryFactory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider) {
    this.viewModelMapProvider = viewModelMapProvider;
  }

  @Override
  public ViewModelFactory get() {
    return providesSearchViewModelFactory(viewModelMapProvider.get());
  }

  public static ViewModelModule_ProvidesSearchViewModelFactoryFactory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider) {
    return new ViewModelModule_ProvidesSearchViewModelFactoryFactory(viewModelMapProvider);
  }

  public static ViewModelFactory providesSearchViewModelFactory(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap) {
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.providesSearchViewModelFactory(viewModelMap));
  }
}
