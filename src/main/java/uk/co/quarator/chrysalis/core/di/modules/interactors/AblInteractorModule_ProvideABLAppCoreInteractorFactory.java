/*
 * Supplies an ABLAppCoreInteractor on demand by pulling an ABLConfigUseCase, a RemoteRepository
 * and a LocalRepository from their providers and handing them to
 * AblInteractorModule.INSTANCE.provideABLAppCoreInteractor. The providers are stored at
 * construction and only read inside get(), so dependencies are resolved when an interactor is
 * asked for, not when the factory is built. The same three inputs also feed the business-response
 * and index factories. The interactor built here is in turn the sole input of
 * AblInteractorModule_ProvideFetchAppCoreContentUseCaseFactory.
 */
package uk.co.quarator.chrysalis.core.di.modules.interactors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.ablinteractor.ABLAppCoreInteractor;
import uk.co.quarator.chrysalis.ablinteractor.ABLConfigUseCase;
import uk.co.quarator.chrysalis.ablinteractor.repository.LocalRepository;
import uk.co.quarator.chrysalis.ablinteractor.repository.RemoteRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AblInteractorModule_ProvideABLAppCoreInteractorFactory implements Factory<ABLAppCoreInteractor> {
  public final Provider<ABLConfigUseCase> configUseCaseProvider;

  public final Provider<RemoteRepository> remoteRepositoryProvider;

  public final Provider<LocalRepository> localRepositoryProvider;

  public AblInteractorModule_ProvideABLAppCoreInteractorFactory(
      Provider<ABLConfigUseCase> configUseCaseProvider,
      Provider<RemoteRepository> remoteRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    this.configUseCaseProvider = configUseCaseProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public ABLAppCoreInteractor get() {
    // Nothing is cached in this class: every get() asks the config, remote and local providers
    // again, in that order, then calls the module method again.
    return provideABLAppCoreInteractor(configUseCaseProvider.get(), remoteRepositoryProvider.get(), localRepositoryProvider.get());
  }

  /**
   * Static entry point for building the factory from three providers; it only wraps them, and no
   * provider is touched until get() runs.
   */
  public static AblInteractorModule_ProvideABLAppCoreInteractorFactory create(
      Provider<ABLConfigUseCase> configUseCaseProvider,
      Provider<RemoteRepository> remoteRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    return new AblInteractorModule_ProvideABLAppCoreInteractorFactory(configUseCaseProvider, remoteRepositoryProvider, localRepositoryProvider);
  }

  public static ABLAppCoreInteractor provideABLAppCoreInteractor(ABLConfigUseCase ablcuc,
      RemoteRepository remoteRepository, LocalRepository localRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // null never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(AblInteractorModule.INSTANCE.provideABLAppCoreInteractor(ablcuc, remoteRepository, localRepository));
  }
}
