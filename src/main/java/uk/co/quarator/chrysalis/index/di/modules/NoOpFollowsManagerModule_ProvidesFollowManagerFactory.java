/*
 * Supplies FollowsManager from the NoOpFollowsManagerModule object. The factory holds no state, so
 * one shared instance serves every request.
 */
package uk.co.quarator.chrysalis.index.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import uk.co.quarator.uas.follows.FollowsManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NoOpFollowsManagerModule_ProvidesFollowManagerFactory implements Factory<FollowsManager> {
  @Override
  public FollowsManager get() {
    return providesFollowManager();
  }

  public static NoOpFollowsManagerModule_ProvidesFollowManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FollowsManager providesFollowManager() {
    // The module's result is checked here, so a null return fails at once rather than where the
    // manager is later used.
    return Preconditions.checkNotNullFromProvides(NoOpFollowsManagerModule.INSTANCE.providesFollowManager());
  }

  /**
   * Lazy holder: the shared factory is created the first time create() is called.
   */
  private static final class InstanceHolder {
    static final NoOpFollowsManagerModule_ProvidesFollowManagerFactory INSTANCE = new NoOpFollowsManagerModule_ProvidesFollowManagerFactory();
  }
}
