/*
 * Provides a ViewModelFactory qualified "Web Browser" that is fed a map of ViewModel providers
 * with the same qualifier, and puts WebViewViewModel into that map under its class. Every binding
 * here must carry the same @Named value, or the entry lands in a different map than the one the
 * factory reads.
 */
package uk.co.quarator.chrysalis.webbrowser.di.modules

import androidx.lifecycle.ViewModel
import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.multibindings.IntoMap
import javax.inject.Named
import javax.inject.Provider
import uk.co.quarator.chrysalis.core.cookies.CookieService
import uk.co.quarator.chrysalis.core.ratingprompt.RatingPromptService
import uk.co.quarator.chrysalis.core.remoteresolver.domain.ResolveLinkUseCase
import uk.co.quarator.chrysalis.core.stats.searchauditshared.SearchTrackingPresenter
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelKey
import uk.co.quarator.chrysalis.webbrowser.ui.webview.WebViewViewModel

@Module
object ViewModelModule {
    @Provides
    @Reusable
    @Named("Web Browser")
    fun providesArticleViewModelFactory(@Named("Web Browser") viewModelMap: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>) =
        ViewModelFactory(
            viewModelMap
        )

    /**
     * This binding is unscoped, so each time it is requested a new view model is built from the
     * four services.
     */
    @Provides
    fun providesWebViewViewModel(
        cookieService: CookieService,
        resolveLinkUseCase: ResolveLinkUseCase,
        ratingPromptService: RatingPromptService,
        trackingPresenter: SearchTrackingPresenter
    ): WebViewViewModel =
        WebViewViewModel(
            cookieService,
            resolveLinkUseCase,
            ratingPromptService,
            trackingPresenter
        )

    /**
     * Contributes the view model to the map keyed by WebViewViewModel::class, which the factory
     * uses to look up the provider.
     */
    @Provides
    @IntoMap
    @ViewModelKey(WebViewViewModel::class)
    @Named("Web Browser")
    fun providesViewModelMap(viewModel: WebViewViewModel): ViewModel = viewModel
}
