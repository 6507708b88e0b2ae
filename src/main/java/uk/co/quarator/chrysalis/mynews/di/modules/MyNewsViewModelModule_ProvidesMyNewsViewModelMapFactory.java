/*
 * Exposes a MyNewsViewModel as an androidx ViewModel. get() resolves the concrete view model, and
 * the static providesMyNewsViewModelMap hands it to MyNewsViewModelModule.INSTANCE, throwing
 * NullPointerException on a null result. It mirrors the EditMyTopicsViewModel map factory and
 * differs only in the view model it takes.
 */
package uk.co.quarator.chrysalis.mynews.di.modules;

import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.mynews.ui.MyNewsViewModel;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyNewsViewModelModule_ProvidesMyNewsViewModelMapFactory implements Factory<ViewModel> {
  public final Provider<MyNewsViewModel> myNewsViewModelProvider;

  public MyNewsViewModelModule_ProvidesMyNewsViewModelMapFactory(
      Provider<MyNewsViewModel> myNewsViewModelProvider) {
    this.myNewsViewModelProvider = myNewsViewModelProvider;
  }

  @Override
  public ViewModel get() {
    // Nothing is cached, so repeated calls share an instance only if the provider or the module
    // does.
    return providesMyNewsViewModelMap(myNewsViewModelProvider.get());
  }

  public static MyNewsViewModelModule_ProvidesMyNewsViewModelMapFactory create(
      Provider<MyNewsViewModel> myNewsViewModelProvider) {
    return new MyNewsViewModelModule_ProvidesMyNewsViewModelMapFactory(myNewsViewModelProvider);
  }

  public static ViewModel providesMyNewsViewModelMap(MyNewsViewModel myNewsViewModel) {
    return Preconditions.checkNotNullFromProvides(MyNewsViewModelModule.INSTANCE.providesMyNewsViewModelMap(myNewsViewModel));
  }
}
