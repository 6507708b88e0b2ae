/*
 * Builds the DirectionsMapper for search navigation from a BottomNavContext. get() resolves the
 * context provider on each call and hands the value to the static provideDirectionMapper. That
 * method delegates to SearchNavigationModule.INSTANCE rather than SearchModule, and throws a
 * NullPointerException if the module method returns null. No mapper is cached, so each get()
 * produces a new result from the module.
 */
package uk.co.quarator.chrysalis.search.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.core.bottomnav.BottomNavContext;
import uk.co.quarator.chrysalis.navigation.mapper.DirectionsMapper;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SearchNavigationModule_ProvideDirectionMapperFactory implements Factory<DirectionsMapper> {
  public final Provider<BottomNavContext> bottomNavContextProvider;

  public SearchNavigationModule_ProvideDirectionMapperFactory(
      Provider<BottomNavContext> bottomNavContextProvider) {
    this.bottomNavContextProvider = bottomNavContextProvider;
  }

  @Override
  public DirectionsMapper get() {
    // A BottomNavContext is requested on every call, so the mapper is built from whatever context
    // the provider returns at that moment.
    return provideDirectionMapper(bottomNavContextProvider.get());
  }

  public static SearchNavigationModule_ProvideDirectionMapperFactory create(
      Provider<BottomNavContext> bottomNavContextProvider) {
    return new SearchNavigationModule_ProvideDirectionMapperFactory(bottomNavContextProvider);
  }

  public static DirectionsMapper provideDirectionMapper(BottomNavContext bottomNavContext) {
    return Preconditions.checkNotNullFromProvides(SearchNavigationModule.INSTANCE.provideDirectionMapper(bottomNavContext));
  }
}
