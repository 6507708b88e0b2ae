/*
 * Builds a FollowsManager on request. get() takes one AppConfigUseCase and one UASClient from the
 * injected providers, passes them to FollowsManagerModule.INSTANCE.providesFollowManager and
 * rejects a null result. The static create and providesFollowManager let a component make the
 * factory, or make a manager directly from instances it already holds.
 */
package uk.co.quarator.chrysalis.mynews.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.core.remoteconfig.usecase.AppConfigUseCase;
import uk.co.quarator.uas.UASClient;
import uk.co.quarator.uas.follows.FollowsManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FollowsManagerModule_ProvidesFollowManagerFactory implements Factory<FollowsManager> {
  // Asked for a value on each get(). The factory caches nothing, so any sharing comes from the
  // provider or from whoever wraps this factory.
  public final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  public final Provider<UASClient> uasClientProvider;

  public FollowsManagerModule_ProvidesFollowManagerFactory(
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<UASClient> uasClientProvider) {
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
    this.uasClientProvider = uasClientProvider;
  }

  @Override
  public FollowsManager get() {
    return providesFollowManager(appConfigUseCaseProvider.get(), uasClientProvider.get());
  }

  public static FollowsManagerModule_ProvidesFollowManagerFactory create(
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<UASClient> uasClientProvider) {
    return new FollowsManagerModule_ProvidesFollowManagerFactory(appConfigUseCaseProvider, uasClientProvider);
  }

  public static FollowsManager providesFollowManager(AppConfigUseCase appConfigUseCase,
      UASClient uasClient) {
    // Throws NullPointerException when the module method returns null, so callers never receive a
    // null manager.
    return Preconditions.checkNotNullFromProvides(FollowsManagerModule.INSTANCE.providesFollowManager(appConfigUseCase, uasClient));
  }
}
