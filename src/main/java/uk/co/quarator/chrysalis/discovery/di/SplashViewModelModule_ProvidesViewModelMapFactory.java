/*
 * Supplies the ViewModel entry for the splash view model map. Each get pulls a new SplashViewModel
 * from its provider and passes it through the module's providesViewModelMap, whose result becomes
 * the map value.
 */
package uk.co.quarator.chrysalis.discovery.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.discovery.ui.signin.SplashViewModel;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class SplashViewModelModule_ProvidesViewModelMapFactory implements Factory<ViewModel> {
  public final Provider<SplashViewModel> viewModelProvider;

  public SplashViewModelModule_ProvidesViewModelMapFactory(
      Provider<SplashViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    return providesViewModelMap(viewModelProvider.get());
  }

  public static SplashViewModelModule_ProvidesViewModelMapFactory create(
      Provider<SplashViewModel> viewModelProvider) {
    return new SplashViewModelModule_ProvidesViewModelMapFactory(viewModelProvider);
  }

  public static ViewModel providesViewModelMap(SplashViewModel viewModel) {
    // A null result from the module function throws NullPointerException here instead of reaching
    // the map.
    return Preconditions.checkNotNullFromProvides(SplashViewModelModule.INSTANCE.providesViewModelMap(viewModel));
  }
}
