/*
 * Supplies a UASService by passing one FollowsManager to MyNewsModule.INSTANCE.provideUASService,
 * with a null check on the result. FollowsManager is the type
 * FollowsManagerModule_ProvidesFollowManagerFactory produces. When the two are wired together,
 * resolving this service can build a manager, a UASClient and their inputs in turn.
 */
package uk.co.quarator.chrysalis.mynews.di.modules;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyNewsModule_ProvideUASServiceFactory implements Factory<UASService> {
  public final Provider<FollowsManager> followsManagerProvider;

  public MyNewsModule_ProvideUASServiceFactory(Provider<FollowsManager> followsManagerProvider) {
    this.followsManagerProvider = followsManagerProvider;
  }

  @Override
  public UASService get() {
    // Each call asks for a FollowsManager anew and keeps no service afterwards.
    return provideUASService(followsManagerProvider.get());
  }

  public static MyNewsModule_ProvideUASServiceFactory create(
      Provider<FollowsManager> followsManagerProvider) {
    return new MyNewsModule_ProvideUASServiceFactory(followsManagerProvider);
  }

  public static UASService provideUASService(FollowsManager followsManager) {
    return Preconditions.checkNotNullFromProvides(MyNewsModule.INSTANCE.provideUASService(followsManager));
  }
}
