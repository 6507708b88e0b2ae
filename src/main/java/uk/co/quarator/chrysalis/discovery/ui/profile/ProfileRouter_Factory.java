/*
 * Supplies ProfileRouter instances built from a single AppConfigUseCase: get asks the stored
 * provider for a use case and passes it to newInstance, which calls the router constructor.
 */
package uk.co.quarator.chrysalis.discovery.ui.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.core.remoteconfig.usecase.AppConfigUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileRouter_Factory implements Factory<ProfileRouter> {
  public final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  public ProfileRouter_Factory(Provider<AppConfigUseCase> appConfigUseCaseProvider) {
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
  }

  @Override
  public ProfileRouter get() {
    // Every call yields a new router; only the use case may be shared between routers, depending
    // on how its provider is scoped.
    return newInstance(appConfigUseCaseProvider.get());
  }

  public static ProfileRouter_Factory create(
      Provider<AppConfigUseCase> appConfigUseCaseProvider) {
    return new ProfileRouter_Factory(appConfigUseCaseProvider);
  }

  public static ProfileRouter newInstance(AppConfigUseCase appConfigUseCase) {
    return new ProfileRouter(appConfigUseCase);
  }
}
