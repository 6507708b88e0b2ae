/*
 * Supplies the FirebaseRemoteConfig binding, which has no scope or qualifier, by calling
 * CoreModule's provideRemoteConfig on every get(). The factory keeps no result, and a null from
 * the module ends in Dagger's not-null exception instead of reaching an injection site.
 */
package uk.co.quarator.chrysalis.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoreModule_ProvideRemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
  @Override
  public FirebaseRemoteConfig get() {
    return provideRemoteConfig();
  }

  public static CoreModule_ProvideRemoteConfigFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseRemoteConfig provideRemoteConfig() {
    return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.provideRemoteConfig());
  }

  // Class initialisation builds the one stateless factory on the first create() call, and create()
  // returns it from then on.
  private static final class InstanceHolder {
    private static final CoreModule_ProvideRemoteConfigFactory INSTANCE = new CoreModule_ProvideRemoteConfigFactory();
  }
}
