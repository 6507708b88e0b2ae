/*
 * Supplies a UASClient from the HTTP client and an AppConfigUseCase by way of
 * UASClientModule.INSTANCE.provideUASClient. get() resolves the client first, then the config use
 * case, and the static provideUASClient throws NullPointerException if the module returns null.
 * UASClient is the type the FollowsManager factory takes, so this can sit at the start of that
 * chain.
 */
package uk.co.quarator.chrysalis.mynews.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.core.remoteconfig.usecase.AppConfigUseCase;
import uk.co.quarator.httpclient.BBCHttpClient;
import uk.co.quarator.uas.UASClient;

@ScopeMetadata
@QualifierMetadata({
  "javax.inject.Named"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UASClientModule_ProvideUASClientFactory implements Factory<UASClient> {
  public final Provider<BBCHttpClient> bbcHttpClientProvider;

  public final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  public UASClientModule_ProvideUASClientFactory(Provider<BBCHttpClient> bbcHttpClientProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider) {
    this.bbcHttpClientProvider = bbcHttpClientProvider;
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
  }

  @Override
  public UASClient get() {
    return provideUASClient(bbcHttpClientProvider.get(), appConfigUseCaseProvider.get());
  }

  public static UASClientModule_ProvideUASClientFactory create(
      Provider<BBCHttpClient> bbcHttpClientProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider) {
    return new UASClientModule_ProvideUASClientFactory(bbcHttpClientProvider, appConfigUseCaseProvider);
  }

  public static UASClient provideUASClient(BBCHttpClient bbcHttpClient,
      AppConfigUseCase appConfigUseCase) {
    return Preconditions.checkNotNullFromProvides(UASClientModule.INSTANCE.provideUASClient(bbcHttpClient, appConfigUseCase));
  }
}
