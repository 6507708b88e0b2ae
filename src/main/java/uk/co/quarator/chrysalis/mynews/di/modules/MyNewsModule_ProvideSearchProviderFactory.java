/*
 * Supplies a SearchProvider from the HTTP client and an AppConfigUseCase. get() resolves the
 * client, then the config use case, and hands both to the static provideSearchProvider. That
 * method calls MyNewsModule.INSTANCE.provideSearchProvider and throws NullPointerException if it
 * returns null. Its inputs are the same two types the FollowableTopicsProvider factory takes.
 */
package uk.co.quarator.chrysalis.mynews.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.android.editmytopics.search.SearchProvider;
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.AppConfigUseCase;
import uk.co.quarator.httpclient.BBCHttpClient;

@ScopeMetadata
@QualifierMetadata({
  "javax.inject.Named"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyNewsModule_ProvideSearchProviderFactory implements Factory<SearchProvider> {
  // Resolved only inside get(), so building the factory does not create a client.
  public final Provider<BBCHttpClient> bbcHttpClientProvider;

  public final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  public MyNewsModule_ProvideSearchProviderFactory(Provider<BBCHttpClient> bbcHttpClientProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider) {
    this.bbcHttpClientProvider = bbcHttpClientProvider;
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
  }

  @Override
  public SearchProvider get() {
    return provideSearchProvider(bbcHttpClientProvider.get(), appConfigUseCaseProvider.get());
  }

  public static MyNewsModule_ProvideSearchProviderFactory create(
      Provider<BBCHttpClient> bbcHttpClientProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider) {
    return new MyNewsModule_ProvideSearchProviderFactory(bbcHttpClientProvider, appConfigUseCaseProvider);
  }

  public static SearchProvider provideSearchProvider(BBCHttpClient bbcHttpClient,
      AppConfigUseCase appConfigUseCase) {
    // The static form gives a one-off build from instances already in hand and skips the
    // providers.
    return Preconditions.checkNotNullFromProvides(MyNewsModule.INSTANCE.provideSearchProvider(bbcHttpClient, appConfigUseCase));
  }
}
