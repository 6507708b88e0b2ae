/*
 * Builds the ViewModelFactory used for the article screens from a map keyed by ViewModel class.
 * Each get() resolves the whole map from its provider and passes it to
 * ViewModelModule.INSTANCE.providesArticleViewModelFactory. The returned factory is null-checked.
 * Because the map's values are providers rather than instances, resolving the map does not itself
 * construct any view model.
 */
package uk.co.quarator.chrysalis.article.di.modules;

import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Map;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory;

/**
 * Marked dagger.Reusable, so the component may reuse an earlier factory instead of calling get()
 * again, but gives no guarantee of a single instance.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ViewModelModule_ProvidesArticleViewModelFactoryFactory implements Factory<ViewModelFactory> {
  /**
   * Each entry pairs a ViewModel subclass with a provider for it; the per-type factories in this
   * package supply those ViewModel-typed values.
   */
  public final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;

  public ViewModelModule_ProvidesArticleViewModelFactoryFactory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider) {
    this.viewModelMapProvider = viewModelMapProvider;
  }

  @Override
  public ViewModelFactory get() {
    return providesArticleViewModelFactory(viewModelMapProvider.get());
  }

  public static ViewModelModule_ProvidesArticleViewModelFactoryFactory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider) {
    return new ViewModelModule_ProvidesArticleViewModelFactoryFactory(viewModelMapProvider);
  }

  /**
   * A null returned from the module method makes checkNotNullFromProvides throw
   * NullPointerException rather than hand back null.
   */
  public static ViewModelFactory providesArticleViewModelFactory(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap) {
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.providesArticleViewModelFactory(viewModelMap));
  }
}
