/*
 * Supplies the splash screen's ViewModelFactory: get() reads the map from ViewModel classes to
 * their providers and passes it to the module's providesSplashViewModelFactory, rejecting a null
 * result with an exception. The ScopeMetadata marks the binding as Reusable, but this class keeps
 * no value between calls, so any reuse must come from whatever wraps it.
 */
package uk.co.quarator.chrysalis.discovery.di;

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
public final class SplashViewModelModule_ProvidesSplashViewModelFactoryFactory implements Factory<ViewModelFactory> {
  /**
   * Queried again on every get() call; whether the same map comes back each time depends on this
   * provider, not on this class.
   */
  public final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProvidersProvider;

  public SplashViewModelModule_ProvidesSplashViewModelFactoryFactory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProvidersProvider) {
    this.viewModelProvidersProvider = viewModelProvidersProvider;
  }

  @Override
  public ViewModelFactory get() {
    return providesSplashViewModelFactory(viewModelProvidersProvider.get());
  }

  public static SplashViewModelModule_ProvidesSplashViewModelFactoryFactory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProvidersProvider) {
    return new SplashViewModelModule_ProvidesSplashViewModelFactoryFactory(viewModelProvidersProvider);
  }

  public static ViewModelFactory providesSplashViewModelFactory(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviders) {
    // The static form lets callers pass an already resolved map instead of going through the
    // provider.
    return Preconditions.checkNotNullFromProvides(SplashViewModelModule.INSTANCE.providesSplashViewModelFactory(viewModelProviders));
  }
}
