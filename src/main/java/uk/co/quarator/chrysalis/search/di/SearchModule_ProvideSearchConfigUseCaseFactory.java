/*
 * Supplies a SearchConfigUseCase assembled from a RemoteConfigRepository and an Android Context.
 * get() resolves both providers on every call and hands the values to the static
 * provideSearchConfigUseCase, which calls SearchModule.INSTANCE and refuses a null result. Nothing
 * is cached here, so repeated get() calls yield whatever the module method builds each time.
 */
package uk.co.quarator.chrysalis.search.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.core.remoteconfig.usecase.RemoteConfigRepository;
import uk.co.quarator.chrysalis.search.domain.SearchConfigUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SearchModule_ProvideSearchConfigUseCaseFactory implements Factory<SearchConfigUseCase> {
  public final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public final Provider<Context> contextProvider;

  public SearchModule_ProvideSearchConfigUseCaseFactory(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider, Provider<Context> contextProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SearchConfigUseCase get() {
    // The repository is fetched before the context, and both providers are queried on each call,
    // so a provider that creates new objects supplies new inputs every time.
    return provideSearchConfigUseCase(remoteConfigRepositoryProvider.get(), contextProvider.get());
  }

  public static SearchModule_ProvideSearchConfigUseCaseFactory create(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider, Provider<Context> contextProvider) {
    return new SearchModule_ProvideSearchConfigUseCaseFactory(remoteConfigRepositoryProvider, contextProvider);
  }

  public static SearchConfigUseCase provideSearchConfigUseCase(
      RemoteConfigRepository remoteConfigRepository, Context context) {
    // A null from the module method becomes a NullPointerException here rather than reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideSearchConfigUseCase(remoteConfigRepository, context));
  }
}
