/*
 * Assembles the RemoteRepository from four inputs: a two-argument function from a String and
 * ResolveLinkParams to a String, the BaseResponse repository, the PreferencesRepository and a
 * DeepLinkResolverUrlProvider. get() resolves them in that order and hands them to
 * RemoteResolverModule.INSTANCE.provideRemoteRepository, which decides how they are combined. A
 * null result raises NullPointerException.
 */
package uk.co.quarator.chrysalis.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function2;

import uk.co.quarator.chrysalis.colca.core.Repository;
import uk.co.quarator.chrysalis.colca.source.okhttp.FetchOptions;
import uk.co.quarator.chrysalis.core.feature.DeepLinkResolverUrlProvider;
import uk.co.quarator.chrysalis.core.remoteresolver.domain.RemoteRepository;
import uk.co.quarator.chrysalis.core.remoteresolver.domain.ResolveLinkParams;
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.BaseResponse;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoteResolverModule_ProvideRemoteRepositoryFactory implements Factory<RemoteRepository> {
  /**
   * As a Kotlin Function2 seen from Java, invoke takes the String first and the ResolveLinkParams
   * second and returns a String, so any implementation supplied here must keep that argument
   * order.
   */
  public final Provider<Function2<String, ResolveLinkParams, String>> resolverFunctionProvider;

  /**
   * Its type, Repository<String, FetchOptions, BaseResponse>, is the type returned by the network
   * repository factory in this package.
   */
  public final Provider<Repository<String, FetchOptions, BaseResponse>> repositoryProvider;

  public final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public final Provider<DeepLinkResolverUrlProvider> deepLinkResolverUrlProvider;

  public RemoteResolverModule_ProvideRemoteRepositoryFactory(
      Provider<Function2<String, ResolveLinkParams, String>> resolverFunctionProvider,
      Provider<Repository<String, FetchOptions, BaseResponse>> repositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<DeepLinkResolverUrlProvider> deepLinkResolverUrlProvider) {
    this.resolverFunctionProvider = resolverFunctionProvider;
    this.repositoryProvider = repositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.deepLinkResolverUrlProvider = deepLinkResolverUrlProvider;
  }

  @Override
  public RemoteRepository get() {
    // Arguments resolve left to right, so a failure in an earlier provider stops the later ones
    // from being asked. Nothing is cached between calls.
    return provideRemoteRepository(resolverFunctionProvider.get(), repositoryProvider.get(), preferencesRepositoryProvider.get(), deepLinkResolverUrlProvider.get());
  }

  public static RemoteResolverModule_ProvideRemoteRepositoryFactory create(
      Provider<Function2<String, ResolveLinkParams, String>> resolverFunctionProvider,
      Provider<Repository<String, FetchOptions, BaseResponse>> repositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<DeepLinkResolverUrlProvider> deepLinkResolverUrlProvider) {
    return new RemoteResolverModule_ProvideRemoteRepositoryFactory(resolverFunctionProvider, repositoryProvider, preferencesRepositoryProvider, deepLinkResolverUrlProvider);
  }

  public static RemoteRepository provideRemoteRepository(
      Function2<String, ResolveLinkParams, String> resolverFunction,
      Repository<String, FetchOptions, BaseResponse> repository,
      PreferencesRepository preferencesRepository,
      DeepLinkResolverUrlProvider deepLinkResolverUrlProvider) {
    // Callers that already hold the four parts can build the repository directly through this
    // method, with the same null check on the result.
    return Preconditions.checkNotNullFromProvides(RemoteResolverModule.INSTANCE.provideRemoteRepository(resolverFunction, repository, preferencesRepository, deepLinkResolverUrlProvider));
  }
}
