/*
 * Supplies a FetchBusinessResponseUseCase by resolving an ABLConfigUseCase, a RemoteRepository and
 * a LocalRepository and passing them to
 * AblInteractorModule.INSTANCE.provideABLBusinessResponseInteractor. It takes exactly the same
 * inputs as the app-core and index factories and differs only in which module method it calls and
 * the type it returns. Providers are kept from construction and read lazily on each get(). The
 * static provide method can be used directly when the three objects are already at hand.
 */
package uk.co.quarator.chrysalis.core.di.modules.interactors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.ablinteractor.ABLConfigUseCase;
import uk.co.quarator.chrysalis.ablinteractor.FetchBusinessResponseUseCase;
import uk.co.quarator.chrysalis.ablinteractor.repository.LocalRepository;
import uk.co.quarator.chrysalis.ablinteractor.repository.RemoteRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AblInteractorModule_ProvideABLBusinessResponseInteractorFactory implements Factory<FetchBusinessResponseUseCase> {
  public final Provider<ABLConfigUseCase> configUseCaseProvider;

  public final Provider<RemoteRepository> remoteRepositoryProvider;

  public final Provider<LocalRepository> localRepositoryProvider;

  public AblInteractorModule_ProvideABLBusinessResponseInteractorFactory(
      Provider<ABLConfigUseCase> configUseCaseProvider,
      Provider<RemoteRepository> remoteRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    this.configUseCaseProvider = configUseCaseProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public FetchBusinessResponseUseCase get() {
    // Each call re-reads all three providers in config, remote, local order; whether the same
    // instances come back depends only on those providers, as this class holds no result.
    return provideABLBusinessResponseInteractor(configUseCaseProvider.get(), remoteRepositoryProvider.get(), localRepositoryProvider.get());
  }

  public static AblInteractorModule_ProvideABLBusinessResponseInteractorFactory create(
      Provider<ABLConfigUseCase> configUseCaseProvider,
      Provider<RemoteRepository> remoteRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    return new AblInteractorModule_ProvideABLBusinessResponseInteractorFactory(configUseCaseProvider, remoteRepositoryProvider, localRepositoryProvider);
  }

  public static FetchBusinessResponseUseCase provideABLBusinessResponseInteractor(
      ABLConfigUseCase ablcuc, RemoteRepository remoteRepository, LocalRepository localRepository) {
    // A null from the module method is turned into a NullPointerException here rather than being
    // handed to consumers.
    return Preconditions.checkNotNullFromProvides(AblInteractorModule.INSTANCE.provideABLBusinessResponseInteractor(ablcuc, remoteRepository, localRepository));
  }
}
