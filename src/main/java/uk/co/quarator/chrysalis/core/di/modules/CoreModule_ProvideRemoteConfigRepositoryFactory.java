/*
 * Wraps a FirebaseRemoteConfig in a RemoteConfigRepository. get() resolves the remote config
 * provider and passes the value to CoreModule.INSTANCE.provideRemoteConfigRepository through the
 * static helper, which rejects a null result.
 */
package uk.co.quarator.chrysalis.core.di.modules;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.core.remoteconfig.usecase.RemoteConfigRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CoreModule_ProvideRemoteConfigRepositoryFactory implements Factory<RemoteConfigRepository> {
  /**
   * This provider is only asked inside get(), so creating or storing the factory does not touch
   * remote config.
   */
  public final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public CoreModule_ProvideRemoteConfigRepositoryFactory(
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public RemoteConfigRepository get() {
    // The factory is unscoped, so every call runs the module method again with whatever instance
    // the provider returns.
    return provideRemoteConfigRepository(remoteConfigProvider.get());
  }

  public static CoreModule_ProvideRemoteConfigRepositoryFactory create(
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new CoreModule_ProvideRemoteConfigRepositoryFactory(remoteConfigProvider);
  }

  public static RemoteConfigRepository provideRemoteConfigRepository(
      FirebaseRemoteConfig remoteConfig) {
    return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.provideRemoteConfigRepository(remoteConfig));
  }
}
