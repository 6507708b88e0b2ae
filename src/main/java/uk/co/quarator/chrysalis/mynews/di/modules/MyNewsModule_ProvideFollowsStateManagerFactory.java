/*
 * Exposes MyNewsModule's FollowsStateManager. The binding takes no inputs, so one shared factory
 * object from InstanceHolder is reused. The binding is unscoped, so every get() asks the module
 * again.
 */
package uk.co.quarator.chrysalis.mynews.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.android.editmytopics.follows.FollowsStateManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyNewsModule_ProvideFollowsStateManagerFactory implements Factory<FollowsStateManager> {
  @Override
  public FollowsStateManager get() {
    return provideFollowsStateManager();
  }

  public static MyNewsModule_ProvideFollowsStateManagerFactory create() {
    // INSTANCE is built when InstanceHolder is first initialised, which happens once.
    return InstanceHolder.INSTANCE;
  }

  public static FollowsStateManager provideFollowsStateManager() {
    // Rejects a null result from the module with an exception.
    return Preconditions.checkNotNullFromProvides(MyNewsModule.INSTANCE.provideFollowsStateManager());
  }

  public static final class InstanceHolder {
    public static final MyNewsModule_ProvideFollowsStateManagerFactory INSTANCE = new MyNewsModule_ProvideFollowsStateManagerFactory();
  }
}
