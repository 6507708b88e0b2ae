/*
 * Creates the SearchTopicsListProvider from an HTTP client, an AppConfigUseCase and a Context.
 * Each get() call resolves the three providers in the order client, app config, context, and
 * passes the values to the static provideSearchTopicsProvider. That method calls
 * SearchModule.INSTANCE and throws if the module returns null. The factory holds only the
 * providers, so every call produces a new topics provider unless the module method itself reuses
 * one.
 */
package uk.co.quarator.chrysalis.search.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.core.remoteconfig.usecase.AppConfigUseCase;
import uk.co.quarator.chrysalis.search.domain.SearchTopicsListProvider;
import uk.co.quarator.httpclient.BBCHttpClient;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SearchModule_ProvideSearchTopicsProviderFactory implements Factory<SearchTopicsListProvider> {
  public final Provider<BBCHttpClient> bbcHttpClientProvider;

  public final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  public final Provider<Context> contextProvider;

  public SearchModule_ProvideSearchTopicsProviderFactory(Provider<BBCHttpClient> bbcHttpClientProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider, Provider<Context> contextProvider) {
    this.bbcHttpClientProvider = bbcHttpClientProvider;
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SearchTopicsListProvider get() {
    // The arguments must follow provideSearchTopicsProvider's order of client, app config,
    // context; because the three types differ, a swapped order would not compile.
    return provideSearchTopicsProvider(bbcHttpClientProvider.get(), appConfigUseCaseProvider.get(), contextProvider.get());
  }

  public static SearchModule_ProvideSearchTopicsProviderFactory create(
      Provider<BBCHttpClient> bbcHttpClientProvider, Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<Context> contextProvider) {
    return new SearchModule_ProvideSearchTopicsProviderFactory(bbcHttpClientProvider, appConfigUseCaseProvider, contextProvider);
  }

  public static SearchTopicsListProvider provideSearchTopicsProvider(BBCHttpClient bbcHttpClient,
      AppConfigUseCase appConfigUseCase, Context context) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException at
    // creation time instead of later at first use.
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideSearchTopicsProvider(bbcHttpClient, appConfigUseCase, context));
  }
}
