/*
 * Registers three fragment classes into a multibound map of Fragment keyed by class, so whatever
 * injects that map can have these fragments built by the graph. Each @Binds only aliases the
 * fragment's own injectable type to Fragment, and a second entry with the same key would fail at
 * compile time.
 */
package uk.co.quarator.chrysalis.article.di.modules

import androidx.fragment.app.Fragment
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import uk.co.quarator.chrysalis.article.ui.nativearticle.NativeArticlePageFragment
import uk.co.quarator.chrysalis.article.ui.nativeorweb.ArticleNativeOrWebFragment
import uk.co.quarator.chrysalis.article.ui.pager.ArticlePagerFragment
import uk.co.quarator.chrysalis.core.fragment.FragmentKey

@Module
abstract class FragmentModule {
    @Binds
    @IntoMap
    @FragmentKey(ArticlePagerFragment::class)
    abstract fun bindArticleFragment(articlePagerFragment: ArticlePagerFragment): Fragment

    @Binds
    @IntoMap
    @FragmentKey(ArticleNativeOrWebFragment::class)
    abstract fun bindArticleNativeOrWebFragment(articleNativeOrWebFragment: ArticleNativeOrWebFragment): Fragment

    @Binds
    @IntoMap
    @FragmentKey(NativeArticlePageFragment::class)
    abstract fun bindArticlePageFragment(nativeArticlePageFragment: NativeArticlePageFragment): Fragment
}
