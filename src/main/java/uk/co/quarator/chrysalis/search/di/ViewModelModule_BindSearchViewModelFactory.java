/*
 * Exposes a SearchViewModel under the general ViewModel type. get() asks the provider for a
 * SearchViewModel and passes it to the static bindSearchViewModel, which returns
 * ViewModelModule.INSTANCE's result typed as ViewModel and throws if it is null.
 */
package uk.co.quarator.chrysalis.search.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.search.ui.SearchViewModel;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ViewModelModule_BindSearchViewModelFactory implements Factory<ViewModel> {
  public final Provider<SearchViewModel> searchViewModelProvider;

  public ViewModelModule_BindSearchViewModelFactory(
      Provider<SearchViewModel> searchViewModelProvider) {
    this.searchViewModelProvider = searchViewModelProvider;
  }

  @Override
  public ViewModel get() {
    // The declared return type widens SearchViewModel to ViewModel, so callers that need
    // SearchViewModel members must cast back.
    return bindSearchViewModel(searchViewModelProvider.get());
  }

  public static ViewModelModule_BindSearchViewModelFactory create(
      Provider<SearchViewModel> searchViewModelProvider) {
    return new ViewModelModule_BindSearchViewModelFactory(searchViewModelProvider);
  }

  public static ViewModel bindSearchViewModel(SearchViewModel searchViewModel) {
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.bindSearchViewModel(searchViewModel));
  }
}
