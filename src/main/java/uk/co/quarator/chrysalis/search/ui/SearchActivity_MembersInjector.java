/*
 * Injects an AppFragmentFactory into a SearchActivity that already exists instead of constructing
 * the activity. injectMembers() asks the stored provider for a value and passes it to the static
 * injectFragmentFactory(), which assigns the activity's fragmentFactory field directly.
 */
package uk.co.quarator.chrysalis.search.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.core.fragment.AppFragmentFactory;

@QualifierMetadata
@DaggerGenerated
public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  public final Provider<AppFragmentFactory> appFragmentFactoryProvider;

  public SearchActivity_MembersInjector(Provider<AppFragmentFactory> appFragmentFactoryProvider) {
    this.appFragmentFactoryProvider = appFragmentFactoryProvider;
  }

  public static MembersInjector<SearchActivity> create(
      Provider<AppFragmentFactory> appFragmentFactoryProvider) {
    return new SearchActivity_MembersInjector(appFragmentFactoryProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    injectFragmentFactory(instance, appFragmentFactoryProvider.get());
  }

  @InjectedFieldSignature("uk.co.quarator.chrysalis.search.ui.SearchActivity.fragmentFactory")
  public static void injectFragmentFactory(SearchActivity instance,
      AppFragmentFactory fragmentFactory) {
    // Direct assignment needs fragmentFactory to be visible from this package, as named in the
    // annotation above; it overwrites any value already set.
    instance.fragmentFactory = fragmentFactory;
  }
}
