/*
 * Collects article view models into a map qualified @Named("Article"), keyed by class and holding
 * Providers, and wraps that map in a ViewModelFactory under the same name. The qualifier keeps
 * these entries apart from any other ViewModel map in the graph, so a consumer must ask for the
 * named factory to reach them.
 */
package uk.co.quarator.chrysalis.article.di.modules

import androidx.lifecycle.ViewModel
import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.multibindings.IntoMap
import javax.inject.Named
import javax.inject.Provider
import uk.co.quarator.chrysalis.article.ui.appcorearticle.AppCoreArticleViewModel
import uk.co.quarator.chrysalis.article.ui.nativearticle.NativeArticleViewModel
import uk.co.quarator.chrysalis.article.ui.nativeorweb.ArticleLoaderViewModel
import uk.co.quarator.chrysalis.article.ui.pager.ArticlePagerViewModel
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelKey
import uk.co.quarator.chrysalis.webbrowser.ui.webview.WebViewViewModel

@Module
object ViewModelModule {
    @Provides
    @Named("Article")
    @Reusable
    fun providesArticleViewModelFactory(
        @Named("Article") viewModelMap: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
    ): ViewModelFactory =
        ViewModelFactory(viewModelMap)

    @Provides
    @IntoMap
    @Named("Article")
    @ViewModelKey(ArticlePagerViewModel::class)
    fun providesArticlePagerViewModelMap(viewModel: ArticlePagerViewModel): ViewModel =
        viewModel

    @Provides
    @IntoMap
    @Named("Article")
    @ViewModelKey(ArticleLoaderViewModel::class)
    fun providesArticleLoaderViewModelMap(viewModel: ArticleLoaderViewModel): ViewModel =
        viewModel

    @Provides
    @IntoMap
    @Named("Article")
    @ViewModelKey(AppCoreArticleViewModel::class)
    fun providesAppCoreArticleViewModelMap(viewModel: AppCoreArticleViewModel): ViewModel =
        viewModel

    /**
     * The web-browser view model is registered here too, so web content inside the article graph
     * resolves through the same named factory.
     */
    @Provides
    @IntoMap
    @Named("Article")
    @ViewModelKey(WebViewViewModel::class)
    fun providesWebViewViewModelMap(viewModel: WebViewViewModel): ViewModel =
        viewModel

    @Provides
    @IntoMap
    @Named("Article")
    @ViewModelKey(NativeArticleViewModel::class)
    fun providesArticleViewModelMap(viewModel: NativeArticleViewModel): ViewModel =
        viewModel
}
