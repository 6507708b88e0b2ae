/*
 * Supplies a DirectionsMapper from a BottomNavContext. get() resolves the context, then the static
 * providesDestinationMapper calls MyNewsNavigationModule.INSTANCE.providesDestinationMapper and
 * throws NullPointerException if it returns null.
 */
package uk.co.quarator.chrysalis.mynews.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.core.bottomnav.BottomNavContext;
import uk.co.quarator.chrysalis.navigation.mapper.DirectionsMapper;

@ScopeMetadata
@QualifierMetadata({
  "javax.inject.Named"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyNewsNavigationModule_ProvidesDestinationMapperFactory implements Factory<DirectionsMapper> {
  public final Provider<BottomNavContext> bottomNavContextProvider;

  public MyNewsNavigationModule_ProvidesDestinationMapperFactory(
      Provider<BottomNavContext> bottomNavContextProvider) {
    this.bottomNavContextProvider = bottomNavContextProvider;
  }

  @Override
  public DirectionsMapper get() {
    return providesDestinationMapper(bottomNavContextProvider.get());
  }

  public static MyNewsNavigationModule_ProvidesDestinationMapperFactory create(
      Provider<BottomNavContext> bottomNavContextProvider) {
    return new MyNewsNavigationModule_ProvidesDestinationMapperFactory(bottomNavContextProvider);
  }

  // Usable without a factory when a BottomNavContext is already at hand.
  public static DirectionsMapper providesDestinationMapper(BottomNavContext bottomNavContext) {
    return Preconditions.checkNotNullFromProvides(MyNewsNavigationModule.INSTANCE.providesDestinationMapper(bottomNavContext));
  }
}
