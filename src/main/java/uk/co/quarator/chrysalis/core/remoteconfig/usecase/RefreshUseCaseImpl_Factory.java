/*
 * Builds RefreshUseCaseImpl objects from a CurrentTime source and an AppConfigUseCase. get takes
 * the time source first and then the app config use case, and passes both to newInstance, which
 * calls the constructor. create returns a new factory holding the two providers.
 */
package uk.co.quarator.chrysalis.core.remoteconfig.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.rubik.rubiktime.CurrentTime;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RefreshUseCaseImpl_Factory implements Factory<RefreshUseCaseImpl> {
  public final Provider<CurrentTime> currentTimeProvider;

  public final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  public RefreshUseCaseImpl_Factory(Provider<CurrentTime> currentTimeProvider, Provider<AppConfigUseCase> appConfigUseCaseProvider) {
    this.currentTimeProvider = currentTimeProvider;
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
  }

  @Override
  public RefreshUseCaseImpl get() {
    // The time source is supplied from outside rather than read from the system clock here, so a
    // test can pass its own CurrentTime through the provider.
    return newInstance(currentTimeProvider.get(), appConfigUseCaseProvider.get());
  }

  public static RefreshUseCaseImpl_Factory create(Provider<CurrentTime> currentTimeProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider) {
    return new RefreshUseCaseImpl_Factory(currentTimeProvider, appConfigUseCaseProvider);
  }

  public static RefreshUseCaseImpl newInstance(CurrentTime currentTime, AppConfigUseCase appConfigUseCase) {
    return new RefreshUseCaseImpl(currentTime, appConfigUseCase);
  }
}
