/*
 * Supplies MyNewsDirectionsMapperFactory instances to Dagger from a single BottomNavContext
 * provider, which is read only when get() is called; each call builds a new mapper factory.
 */
package uk.co.quarator.chrysalis.mynews.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.core.bottomnav.BottomNavContext;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyNewsDirectionsMapperFactory_Factory implements Factory<MyNewsDirectionsMapperFactory> {
  public final Provider<BottomNavContext> bottomNavContextProvider;

  public MyNewsDirectionsMapperFactory_Factory(Provider<BottomNavContext> bottomNavContextProvider) {
    this.bottomNavContextProvider = bottomNavContextProvider;
  }

  @Override
  public MyNewsDirectionsMapperFactory get() {
    // The context provider is asked again on every call, so whether mapper factories share one
    // BottomNavContext depends on how that binding is scoped, not on this class.
    return newInstance(bottomNavContextProvider.get());
  }

  public static MyNewsDirectionsMapperFactory_Factory create(
      Provider<BottomNavContext> bottomNavContextProvider) {
    return new MyNewsDirectionsMapperFactory_Factory(bottomNavContextProvider);
  }

  public static MyNewsDirectionsMapperFactory newInstance(BottomNavContext bottomNavContext) {
    return new MyNewsDirectionsMapperFactory(bottomNavContext);
  }
}
