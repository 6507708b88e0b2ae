/*
 * Provides SuggestionsFragment instances built from a ViewModelFactory. create keeps the provider,
 * and each get() reads it and constructs a new fragment.
 */
package uk.co.quarator.chrysalis.mynews.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SuggestionsFragment_Factory implements Factory<SuggestionsFragment> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public SuggestionsFragment_Factory(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public SuggestionsFragment get() {
    // The ViewModelFactory is resolved lazily on each call, so a null provider given to create
    // fails only here, with a NullPointerException.
    return newInstance(viewModelFactoryProvider.get());
  }

  public static SuggestionsFragment_Factory create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SuggestionsFragment_Factory(viewModelFactoryProvider);
  }

  /**
   * Builds the fragment directly from an already-resolved ViewModelFactory; this is the same path
   * get() takes after reading its provider.
   */
  public static SuggestionsFragment newInstance(ViewModelFactory viewModelFactory) {
    return new SuggestionsFragment(viewModelFactory);
  }
}
