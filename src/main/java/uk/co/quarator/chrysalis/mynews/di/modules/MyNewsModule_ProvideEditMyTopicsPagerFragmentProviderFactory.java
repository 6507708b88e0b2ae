/*
 * Supplies EditMyTopicsPagerFragmentProvider by passing a ViewModelFactory to the MyNews module's
 * provide method. Because the binding depends on a provider, each create() builds a new factory
 * object rather than sharing one instance.
 */
package uk.co.quarator.chrysalis.mynews.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.android.editmytopics.tabs.EditMyTopicsPagerFragmentProvider;
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyNewsModule_ProvideEditMyTopicsPagerFragmentProviderFactory implements Factory<EditMyTopicsPagerFragmentProvider> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public MyNewsModule_ProvideEditMyTopicsPagerFragmentProviderFactory(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public EditMyTopicsPagerFragmentProvider get() {
    // The ViewModelFactory is resolved at every get(), not when the factory is built.
    return provideEditMyTopicsPagerFragmentProvider(viewModelFactoryProvider.get());
  }

  /**
   * Only stores the provider; nothing is resolved until get().
   */
  public static MyNewsModule_ProvideEditMyTopicsPagerFragmentProviderFactory create(Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new MyNewsModule_ProvideEditMyTopicsPagerFragmentProviderFactory(viewModelFactoryProvider);
  }

  public static EditMyTopicsPagerFragmentProvider provideEditMyTopicsPagerFragmentProvider(ViewModelFactory viewModelFactory) {
    // A null from the module method fails here at once rather than later in whatever code receives
    // it.
    return Preconditions.checkNotNullFromProvides(MyNewsModule.INSTANCE.provideEditMyTopicsPagerFragmentProvider(viewModelFactory));
  }
}
