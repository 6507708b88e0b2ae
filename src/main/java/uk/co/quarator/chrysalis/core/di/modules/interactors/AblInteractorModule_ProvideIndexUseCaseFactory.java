/*
 * Supplies an ABLInteractor from an ABLConfigUseCase, a RemoteRepository and a LocalRepository
 * through AblInteractorModule.INSTANCE.provideIndexUseCase. The inputs match those of the app-core
 * and business-response factories, so all three share the same config and repository bindings.
 * Providers are held from construction and only read when get() runs. The static provide method
 * serves callers that already own the three dependencies.
 */
package uk.co.quarator.chrysalis.core.di.modules.interactors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.ablinteractor.ABLConfigUseCase;
import uk.co.quarator.chrysalis.ablinteractor.ABLInteractor;
import uk.co.quarator.chrysalis.ablinteractor.repository.LocalRepository;
import uk.co.quarator.chrysalis.ablinteractor.repository.RemoteRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AblInteractorModule_ProvideIndexUseCaseFactory implements Factory<ABLInteractor> {
  public final Provider<ABLConfigUseCase> configUseCaseProvider;

  public final Provider<RemoteRepository> remoteRepositoryProvider;

  public final Provider<LocalRepository> localRepositoryProvider;

  public AblInteractorModule_ProvideIndexUseCaseFactory(
      Provider<ABLConfigUseCase> configUseCaseProvider,
      Provider<RemoteRepository> remoteRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    this.configUseCaseProvider = configUseCaseProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public ABLInteractor get() {
    // Resolves config, then remote, then local on every call; this class stores nothing between
    // calls.
    return provideIndexUseCase(configUseCaseProvider.get(), remoteRepositoryProvider.get(), localRepositoryProvider.get());
  }

  public static AblInteractorModule_ProvideIndexUseCaseFactory create(
      Provider<ABLConfigUseCase> configUseCaseProvider,
      Provider<RemoteRepository> remoteRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    return new AblInteractorModule_ProvideIndexUseCaseFactory(configUseCaseProvider, remoteRepositoryProvider, localRepositoryProvider);
  }

  public static ABLInteractor provideIndexUseCase(ABLConfigUseCase ablcuc,
      RemoteRepository remoteRepository, LocalRepository localRepository) {
    // A null ABLInteractor from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AblInteractorModule.INSTANCE.provideIndexUseCase(ablcuc, remoteRepository, localRepository));
  }
}
