/*
 * Supplies a FollowableTopicsProvider. get() resolves the HTTP client and then the
 * AppConfigUseCase, and passes both to MyNewsModule.INSTANCE.provideFollowProvider. The
 * constructor and create are equivalent. The static provideFollowProvider does one build from
 * ready instances and null-checks the result.
 */
package uk.co.quarator.chrysalis.mynews.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.android.editmytopics.follows.FollowableTopicsProvider;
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
public final class MyNewsModule_ProvideFollowProviderFactory implements Factory<FollowableTopicsProvider> {
  public final Provider<BBCHttpClient> bbcHttpClientProvider;

  public final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  public MyNewsModule_ProvideFollowProviderFactory(Provider<BBCHttpClient> bbcHttpClientProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider) {
    this.bbcHttpClientProvider = bbcHttpClientProvider;
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
  }

  @Override
  public FollowableTopicsProvider get() {
    return provideFollowProvider(bbcHttpClientProvider.get(), appConfigUseCaseProvider.get());
  }

  public static MyNewsModule_ProvideFollowProviderFactory create(
      Provider<BBCHttpClient> bbcHttpClientProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider) {
    return new MyNewsModule_ProvideFollowProviderFactory(bbcHttpClientProvider, appConfigUseCaseProvider);
  }

  public static FollowableTopicsProvider provideFollowProvider(BBCHttpClient bbcHttpClient,
      AppConfigUseCase appConfigUseCase) {
    // A null return from the module becomes a NullPointerException here rather than a null
    // dependency further on.
    return Preconditions.checkNotNullFromProvides(MyNewsModule.INSTANCE.provideFollowProvider(bbcHttpClient, appConfigUseCase));
  }
}
