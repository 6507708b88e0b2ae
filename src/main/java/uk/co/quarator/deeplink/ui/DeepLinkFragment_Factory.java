/*
 * Builds DeepLinkFragment instances for Dagger. The factory holds one provider per constructor
 * dependency, and each get() call pulls a value from both providers and passes them to the
 * fragment constructor through newInstance. create() only wraps the two providers without
 * resolving them, so nothing is built until get() runs.
 */
package uk.co.quarator.deeplink.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository;
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeepLinkFragment_Factory implements Factory<DeepLinkFragment> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public DeepLinkFragment_Factory(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public DeepLinkFragment get() {
    // Providers are read in constructor-argument order, view model factory first and preferences
    // repository second, and every call returns a new fragment.
    return newInstance(viewModelFactoryProvider.get(), preferencesRepositoryProvider.get());
  }

  public static DeepLinkFragment_Factory create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new DeepLinkFragment_Factory(viewModelFactoryProvider, preferencesRepositoryProvider);
  }

  public static DeepLinkFragment newInstance(ViewModelFactory viewModelFactory,
      PreferencesRepository preferencesRepository) {
    return new DeepLinkFragment(viewModelFactory, preferencesRepository);
  }
}
