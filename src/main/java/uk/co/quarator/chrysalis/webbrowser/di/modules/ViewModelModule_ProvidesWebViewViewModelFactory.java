/*
 * Builds a WebViewViewModel from four services: cookie handling, link resolution, rating prompts
 * and search tracking. The constructor and create store one provider per service. Each get
 * resolves all four and hands them to ViewModelModule.providesWebViewViewModel. The static method
 * can also be called directly with ready instances, and both paths throw if the module returns
 * null.
 */
package uk.co.quarator.chrysalis.webbrowser.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.core.cookies.CookieService;
import uk.co.quarator.chrysalis.core.ratingprompt.RatingPromptService;
import uk.co.quarator.chrysalis.core.remoteresolver.domain.ResolveLinkUseCase;
import uk.co.quarator.chrysalis.core.stats.searchauditshared.SearchTrackingPresenter;
import uk.co.quarator.chrysalis.webbrowser.ui.webview.WebViewViewModel;

/**
 * Empty scope and qualifier metadata mark the binding as unscoped and unqualified, so every
 * request for a WebViewViewModel goes through get and the module again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModelModule_ProvidesWebViewViewModelFactory implements Factory<WebViewViewModel> {
  public final Provider<CookieService> cookieServiceProvider;

  public final Provider<ResolveLinkUseCase> resolveLinkUseCaseProvider;

  public final Provider<RatingPromptService> ratingPromptServiceProvider;

  public final Provider<SearchTrackingPresenter> searchTrackingPresenterProvider;

  public ViewModelModule_ProvidesWebViewViewModelFactory(Provider<CookieService> cookieServiceProvider,
      Provider<ResolveLinkUseCase> resolveLinkUseCaseProvider,
      Provider<RatingPromptService> ratingPromptServiceProvider,
      Provider<SearchTrackingPresenter> searchTrackingPresenterProvider) {
    this.cookieServiceProvider = cookieServiceProvider;
    this.resolveLinkUseCaseProvider = resolveLinkUseCaseProvider;
    this.ratingPromptServiceProvider = ratingPromptServiceProvider;
    this.searchTrackingPresenterProvider = searchTrackingPresenterProvider;
  }

  @Override
  public WebViewViewModel get() {
    // Arguments are evaluated left to right, so cookieServiceProvider is resolved first; if any
    // provider throws, the later ones are not asked and no view model is built.
    return providesWebViewViewModel(cookieServiceProvider.get(), resolveLinkUseCaseProvider.get(), ratingPromptServiceProvider.get(), searchTrackingPresenterProvider.get());
  }

  public static ViewModelModule_ProvidesWebViewViewModelFactory create(
      Provider<CookieService> cookieServiceProvider,
      Provider<ResolveLinkUseCase> resolveLinkUseCaseProvider,
      Provider<RatingPromptService> ratingPromptServiceProvider,
      Provider<SearchTrackingPresenter> searchTrackingPresenterProvider) {
    // create and the constructor are equivalent, and neither calls any provider, so making the
    // factory resolves nothing until get runs.
    return new ViewModelModule_ProvidesWebViewViewModelFactory(cookieServiceProvider, resolveLinkUseCaseProvider, ratingPromptServiceProvider, searchTrackingPresenterProvider);
  }

  public static WebViewViewModel providesWebViewViewModel(CookieService cookieService,
      ResolveLinkUseCase resolveLinkUseCase, RatingPromptService ratingPromptService,
      SearchTrackingPresenter searchTrackingPresenter) {
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.providesWebViewViewModel(cookieService, resolveLinkUseCase, ratingPromptService, searchTrackingPresenter));
  }
}
