/*
 * Supplies ResolveLinkUseCase from a RemoteRepository, delegating construction to
 * RemoteResolverModule.INSTANCE.provideResolveLinkUseCase and rejecting a null result. Its input
 * type is the type that the remote repository factory in this package returns.
 */
package uk.co.quarator.chrysalis.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.core.remoteresolver.domain.RemoteRepository;
import uk.co.quarator.chrysalis.core.remoteresolver.domain.ResolveLinkUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoteResolverModule_ProvideResolveLinkUseCaseFactory implements Factory<ResolveLinkUseCase> {
  public final Provider<RemoteRepository> remoteRepositoryProvider;

  public RemoteResolverModule_ProvideResolveLinkUseCaseFactory(
      Provider<RemoteRepository> remoteRepositoryProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public ResolveLinkUseCase get() {
    // No scope is recorded and the factory stores nothing, so every get() resolves the repository
    // and asks the module again.
    return provideResolveLinkUseCase(remoteRepositoryProvider.get());
  }

  public static RemoteResolverModule_ProvideResolveLinkUseCaseFactory create(
      Provider<RemoteRepository> remoteRepositoryProvider) {
    return new RemoteResolverModule_ProvideResolveLinkUseCaseFactory(remoteRepositoryProvider);
  }

  public static ResolveLinkUseCase provideResolveLinkUseCase(RemoteRepository remoteRepository) {
    return Preconditions.checkNotNullFromProvides(RemoteResolverModule.INSTANCE.provideResolveLinkUseCase(remoteRepository));
  }
}
