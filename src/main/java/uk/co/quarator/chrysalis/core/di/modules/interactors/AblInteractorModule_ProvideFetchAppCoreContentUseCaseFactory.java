/*
 * Supplies a FetchAppCoreContentUseCase by resolving an ABLAppCoreInteractor and passing it to
 * AblInteractorModule.INSTANCE.provideFetchAppCoreContentUseCase. It is the last link in a chain:
 * config use case plus remote and local repositories give the app-core interactor, and that
 * interactor is the only input here. The provider is stored at construction and read on each
 * get().
 */
package uk.co.quarator.chrysalis.core.di.modules.interactors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.ablinteractor.ABLAppCoreInteractor;
import uk.co.quarator.chrysalis.ablinteractor.FetchAppCoreContentUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AblInteractorModule_ProvideFetchAppCoreContentUseCaseFactory implements Factory<FetchAppCoreContentUseCase> {
  public final Provider<ABLAppCoreInteractor> appCoreInteractorProvider;

  public AblInteractorModule_ProvideFetchAppCoreContentUseCaseFactory(
      Provider<ABLAppCoreInteractor> appCoreInteractorProvider) {
    this.appCoreInteractorProvider = appCoreInteractorProvider;
  }

  @Override
  public FetchAppCoreContentUseCase get() {
    // Every get() pulls a fresh result from the interactor provider; with no scope recorded, reuse
    // depends only on that provider.
    return provideFetchAppCoreContentUseCase(appCoreInteractorProvider.get());
  }

  public static AblInteractorModule_ProvideFetchAppCoreContentUseCaseFactory create(
      Provider<ABLAppCoreInteractor> appCoreInteractorProvider) {
    return new AblInteractorModule_ProvideFetchAppCoreContentUseCaseFactory(appCoreInteractorProvider);
  }

  public static FetchAppCoreContentUseCase provideFetchAppCoreContentUseCase(
      ABLAppCoreInteractor appCoreInteractor) {
    // Throws a NullPointerException if the module method returns null instead of a use case.
    return Preconditions.checkNotNullFromProvides(AblInteractorModule.INSTANCE.provideFetchAppCoreContentUseCase(appCoreInteractor));
  }
}
