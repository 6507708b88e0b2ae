/*
 * Supplies a DirectionsMapper under a Named qualifier for discovery navigation. get() resolves the
 * BottomNavContext and passes it to DiscoveryNavigationModule's provider method, whose null result
 * is rejected with an exception. The constructor and create() only store the provider, so no
 * context is read before get().
 */
package uk.co.quarator.chrysalis.discovery.di.modules;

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
public final class DiscoveryNavigationModule_ProvidesDiscoveryDestinationMapperFactory implements Factory<DirectionsMapper> {
  public final Provider<BottomNavContext> bottomNavContextProvider;

  public DiscoveryNavigationModule_ProvidesDiscoveryDestinationMapperFactory(
      Provider<BottomNavContext> bottomNavContextProvider) {
    this.bottomNavContextProvider = bottomNavContextProvider;
  }

  @Override
  public DirectionsMapper get() {
    // The bottom navigation context is looked up on each call. Each mapper is therefore built from
    // whatever context the provider returns at that moment.
    return providesDiscoveryDestinationMapper(bottomNavContextProvider.get());
  }

  public static DiscoveryNavigationModule_ProvidesDiscoveryDestinationMapperFactory create(
      Provider<BottomNavContext> bottomNavContextProvider) {
    return new DiscoveryNavigationModule_ProvidesDiscoveryDestinationMapperFactory(bottomNavContextProvider);
  }

  public static DirectionsMapper providesDiscoveryDestinationMapper(
      BottomNavContext bottomNavContext) {
    return Preconditions.checkNotNullFromProvides(DiscoveryNavigationModule.INSTANCE.providesDiscoveryDestinationMapper(bottomNavContext));
  }
}
