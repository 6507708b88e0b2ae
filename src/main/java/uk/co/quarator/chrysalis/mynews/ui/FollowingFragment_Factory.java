/*
 * Produces FollowingFragment instances from one ViewModelFactory provider. create stores the
 * provider, and each get() reads it and constructs a new fragment through newInstance.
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
public final class FollowingFragment_Factory implements Factory<FollowingFragment> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public FollowingFragment_Factory(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public FollowingFragment get() {
    // The provider is read per call and not cached here, so whether fragments share one
    // ViewModelFactory depends on that binding's own scope.
    return newInstance(viewModelFactoryProvider.get());
  }

  public static FollowingFragment_Factory create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new FollowingFragment_Factory(viewModelFactoryProvider);
  }

  public static FollowingFragment newInstance(ViewModelFactory viewModelFactory) {
    return new FollowingFragment(viewModelFactory);
  }
}
