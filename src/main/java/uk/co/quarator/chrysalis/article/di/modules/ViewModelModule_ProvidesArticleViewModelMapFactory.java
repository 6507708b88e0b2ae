/*
 * Supplies a NativeArticleViewModel under the ViewModel type. Despite the binding's name, the
 * value comes from a NativeArticleViewModel provider. Each get() resolves one from the provider
 * and passes it to ViewModelModule.INSTANCE.providesArticleViewModelMap, then null-checks the
 * result. The constructor and create store the provider and do no other work.
 */
package uk.co.quarator.chrysalis.article.di.modules;

import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.article.ui.nativearticle.NativeArticleViewModel;

/**
 * The qualifier metadata records a javax.inject.Named qualifier on the module binding, so only a
 * consumer that asks for the same name receives this value.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ViewModelModule_ProvidesArticleViewModelMapFactory implements Factory<ViewModel> {
  public final Provider<NativeArticleViewModel> nativeArticleViewModelProvider;

  public ViewModelModule_ProvidesArticleViewModelMapFactory(
      Provider<NativeArticleViewModel> nativeArticleViewModelProvider) {
    this.nativeArticleViewModelProvider = nativeArticleViewModelProvider;
  }

  @Override
  public ViewModel get() {
    return providesArticleViewModelMap(nativeArticleViewModelProvider.get());
  }

  public static ViewModelModule_ProvidesArticleViewModelMapFactory create(
      Provider<NativeArticleViewModel> nativeArticleViewModelProvider) {
    return new ViewModelModule_ProvidesArticleViewModelMapFactory(nativeArticleViewModelProvider);
  }

  /**
   * Lets a caller with a resolved native view model skip the provider; a null from the module
   * method still fails here with NullPointerException.
   */
  public static ViewModel providesArticleViewModelMap(
      NativeArticleViewModel nativeArticleViewModel) {
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.providesArticleViewModelMap(nativeArticleViewModel));
  }
}
