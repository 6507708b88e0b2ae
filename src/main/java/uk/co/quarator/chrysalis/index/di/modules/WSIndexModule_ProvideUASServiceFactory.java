/*
 * Supplies a UASService to Dagger from WSIndexModule.INSTANCE, which builds it from a
 * FollowsManager. Each get() resolves the FollowsManager provider once and passes the value to the
 * static provideUASService, the same path direct callers use.
 */
package uk.co.quarator.chrysalis.index.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.android.editmytopics.uas.UASService;
import uk.co.quarator.uas.follows.FollowsManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WSIndexModule_ProvideUASServiceFactory implements Factory<UASService> {
  public final Provider<FollowsManager> followsManagerProvider;

  public WSIndexModule_ProvideUASServiceFactory(Provider<FollowsManager> followsManagerProvider) {
    this.followsManagerProvider = followsManagerProvider;
  }

  @Override
  public UASService get() {
    return provideUASService(followsManagerProvider.get());
  }

  public static WSIndexModule_ProvideUASServiceFactory create(
      Provider<FollowsManager> followsManagerProvider) {
    return new WSIndexModule_ProvideUASServiceFactory(followsManagerProvider);
  }

  public static UASService provideUASService(FollowsManager followsManager) {
    // A null result from the module method becomes a NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(WSIndexModule.INSTANCE.provideUASService(followsManager));
  }
}
