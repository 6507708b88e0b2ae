/*
 * Supplies a DirectionsMapper to Dagger by calling providesDestinationMapper on
 * IndexNavigationModule.INSTANCE with the BottomNavContext taken from the injected provider. Each
 * get() asks the context provider once and then goes through the static providesDestinationMapper,
 * so the same null check applies whether the factory instance or the static method is used.
 */
package uk.co.quarator.chrysalis.index.di;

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
public final class IndexNavigationModule_ProvidesDestinationMapperFactory implements Factory<DirectionsMapper> {
  public final Provider<BottomNavContext> contextProvider;

  public IndexNavigationModule_ProvidesDestinationMapperFactory(
      Provider<BottomNavContext> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DirectionsMapper get() {
    return providesDestinationMapper(contextProvider.get());
  }

  public static IndexNavigationModule_ProvidesDestinationMapperFactory create(
      Provider<BottomNavContext> contextProvider) {
    return new IndexNavigationModule_ProvidesDestinationMapperFactory(contextProvider);
  }

  public static DirectionsMapper providesDestinationMapper(BottomNavContext context) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null mapper never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(IndexNavigationModule.INSTANCE.providesDestinationMapper(context));
  }
}
