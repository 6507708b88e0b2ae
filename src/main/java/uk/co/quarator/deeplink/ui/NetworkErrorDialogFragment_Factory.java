/*
 * Builds NetworkErrorDialogFragment with a ViewModelFactory. get takes one from the provider on
 * each call, create wraps a provider in a new factory, and newInstance calls the constructor
 * directly.
 */
package uk.co.quarator.deeplink.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkErrorDialogFragment_Factory implements Factory<NetworkErrorDialogFragment> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public NetworkErrorDialogFragment_Factory(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public NetworkErrorDialogFragment get() {
    // Returns a new dialog fragment on each call; the provider decides whether the view model
    // factory is shared.
    return newInstance(viewModelFactoryProvider.get());
  }

  public static NetworkErrorDialogFragment_Factory create(Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new NetworkErrorDialogFragment_Factory(viewModelFactoryProvider);
  }

  public static NetworkErrorDialogFragment newInstance(ViewModelFactory viewModelFactory) {
    return new NetworkErrorDialogFragment(viewModelFactory);
  }
}
