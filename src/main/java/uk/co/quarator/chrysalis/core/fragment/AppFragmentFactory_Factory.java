/*
 * Dagger factory for AppFragmentFactory. It holds a provider of the fragment map and reads it on
 * every get(), so each get() builds a new AppFragmentFactory over the map current then. The Java
 * type shows Provider<Fragment> without a wildcard because the Kotlin constructor suppresses it
 * with @JvmSuppressWildcards; create() makes a new factory since it has a provider to hold.
 */
package uk.co.quarator.chrysalis.core.fragment;

import androidx.fragment.app.Fragment;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import java.util.Map;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppFragmentFactory_Factory implements Factory<AppFragmentFactory> {
  private final Provider<Map<Class<? extends Fragment>, Provider<Fragment>>> fragmentsProvider;

  public AppFragmentFactory_Factory(
      Provider<Map<Class<? extends Fragment>, Provider<Fragment>>> fragmentsProvider) {
    this.fragmentsProvider = fragmentsProvider;
  }

  @Override
  public AppFragmentFactory get() {
    return newInstance(fragmentsProvider.get());
  }

  public static AppFragmentFactory_Factory create(
      Provider<Map<Class<? extends Fragment>, Provider<Fragment>>> fragmentsProvider) {
    return new AppFragmentFactory_Factory(fragmentsProvider);
  }

  public static AppFragmentFactory newInstance(
      Map<Class<? extends Fragment>, Provider<Fragment>> fragments) {
    return new AppFragmentFactory(fragments);
  }
}
