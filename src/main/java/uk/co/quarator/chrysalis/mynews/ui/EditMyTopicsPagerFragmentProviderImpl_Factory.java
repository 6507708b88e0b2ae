/*
 * Creates EditMyTopicsPagerFragmentProviderImpl objects through their constructor, giving each a
 * ViewModelFactory and a PreferencesRepository taken from providers. Unlike the other factories
 * here, no module method sits in between, because newInstance calls the constructor itself. create
 * builds the factory, and get resolves both providers on each call, so every call yields a new
 * object.
 */
package uk.co.quarator.chrysalis.mynews.ui;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class EditMyTopicsPagerFragmentProviderImpl_Factory implements Factory<EditMyTopicsPagerFragmentProviderImpl> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public EditMyTopicsPagerFragmentProviderImpl_Factory(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public EditMyTopicsPagerFragmentProviderImpl get() {
    // Both providers are asked again on every call, with viewModelFactory fetched first and
    // preferencesRepository second.
    return newInstance(viewModelFactoryProvider.get(), preferencesRepositoryProvider.get());
  }

  public static EditMyTopicsPagerFragmentProviderImpl_Factory create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new EditMyTopicsPagerFragmentProviderImpl_Factory(viewModelFactoryProvider, preferencesRepositoryProvider);
  }

  public static EditMyTopicsPagerFragmentProviderImpl newInstance(
      ViewModelFactory viewModelFactory, PreferencesRepository preferencesRepository) {
    // No null check is needed here, because a constructor expression cannot yield null.
    return new EditMyTopicsPagerFragmentProviderImpl(viewModelFactory, preferencesRepository);
  }
}
