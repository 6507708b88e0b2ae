/*
 * Supplies an AppCoreArticleViewModel as a value of the general ViewModel type. Each get() takes
 * one view model from the stored provider and passes it to
 * ViewModelModule.INSTANCE.providesAppCoreArticleViewModelMap. The result is null-checked before
 * it is returned. The constructor and create only keep the provider, so no view model is built
 * until get() runs.
 */
package uk.co.quarator.chrysalis.article.di.modules;

import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.article.ui.appcorearticle.AppCoreArticleViewModel;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ViewModelModule_ProvidesAppCoreArticleViewModelMapFactory implements Factory<ViewModel> {
  /**
   * Kept for the factory's lifetime and queried once per get(), so two calls can return different
   * view models unless the binding behind the provider is scoped.
   */
  public final Provider<AppCoreArticleViewModel> appCoreArticleViewModelProvider;

  public ViewModelModule_ProvidesAppCoreArticleViewModelMapFactory(
      Provider<AppCoreArticleViewModel> appCoreArticleViewModelProvider) {
    this.appCoreArticleViewModelProvider = appCoreArticleViewModelProvider;
  }

  @Override
  public ViewModel get() {
    return providesAppCoreArticleViewModelMap(appCoreArticleViewModelProvider.get());
  }

  public static ViewModelModule_ProvidesAppCoreArticleViewModelMapFactory create(
      Provider<AppCoreArticleViewModel> appCoreArticleViewModelProvider) {
    return new ViewModelModule_ProvidesAppCoreArticleViewModelMapFactory(appCoreArticleViewModelProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
   * null never reaches the caller.
   */
  public static ViewModel providesAppCoreArticleViewModelMap(
      AppCoreArticleViewModel appCoreArticleViewModel) {
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.providesAppCoreArticleViewModelMap(appCoreArticleViewModel));
  }
}
