/*
 * Supplies SearchConfigUseCaseImpl objects to Dagger from a remote config repository and an
 * Android Context, both held as providers. get() resolves the two providers at call time and
 * passes the results to newInstance(), the same constructor call that external code can use
 * directly.
 */
package uk.co.quarator.chrysalis.search.domain;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.core.remoteconfig.usecase.RemoteConfigRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchConfigUseCaseImpl_Factory implements Factory<SearchConfigUseCaseImpl> {
  public final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public final Provider<Context> contextProvider;

  public SearchConfigUseCaseImpl_Factory(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<Context> contextProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SearchConfigUseCaseImpl get() {
    // Each get() queries both providers again and nothing is cached here, so the scope of those
    // bindings decides whether the dependencies are shared.
    return newInstance(remoteConfigRepositoryProvider.get(), contextProvider.get());
  }

  public static SearchConfigUseCaseImpl_Factory create(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<Context> contextProvider) {
    return new SearchConfigUseCaseImpl_Factory(remoteConfigRepositoryProvider, contextProvider);
  }

  public static SearchConfigUseCaseImpl newInstance(
      RemoteConfigRepository remoteConfigRepository, Context context) {
    return new SearchConfigUseCaseImpl(remoteConfigRepository, context);
  }
}
