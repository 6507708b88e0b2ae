/*
 * Creates SearchFragment with its two Named("Search") dependencies, a ViewModelFactory and a
 * DirectionsMapper. The instance holds a Provider for each and resolves both on every get(), so
 * each call returns a new fragment. newInstance does the construction without needing providers.
 */
package uk.co.quarator.chrysalis.search.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory;
import uk.co.quarator.chrysalis.navigation.mapper.DirectionsMapper;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class SearchFragment_Factory implements Factory<SearchFragment> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<DirectionsMapper> directionsMapperProvider;

  public SearchFragment_Factory(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<DirectionsMapper> directionsMapperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.directionsMapperProvider = directionsMapperProvider;
  }

  @Override
  public SearchFragment get() {
    // The providers are read at call time, not when the factory is built.
    return newInstance(viewModelFactoryProvider.get(), directionsMapperProvider.get());
  }

  public static SearchFragment_Factory create(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<DirectionsMapper> directionsMapperProvider) {
    // Each call returns a new factory wrapping the given providers.
    return new SearchFragment_Factory(viewModelFactoryProvider, directionsMapperProvider);
  }

  public static SearchFragment newInstance(ViewModelFactory viewModelFactory,
      DirectionsMapper directionsMapper) {
    // Builds the fragment directly, for callers that already hold both dependencies.
    return new SearchFragment(viewModelFactory, directionsMapper);
  }
}
