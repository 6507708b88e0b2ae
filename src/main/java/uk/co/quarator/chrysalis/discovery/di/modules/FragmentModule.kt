/*
 * Contributes ten fragments to a map keyed by fragment class. Each entry is bound through Binds,
 * so the map value is a provider that Dagger fills from the fragment's injectable constructor. Any
 * consumer of the resulting fragment map can then build the discovery, article, web browser,
 * index, search, my-news and profile fragments together with their dependencies. Each key must be
 * unique across every module contributing to the same map in a component, otherwise Dagger fails
 * the build with a duplicate key.
 */
package uk.co.quarator.chrysalis.discovery.di.modules

import androidx.fragment.app.Fragment
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import uk.co.quarator.chrysalis.article.ui.appcorearticle.AppCoreArticleFragment
import uk.co.quarator.chrysalis.article.ui.nativearticle.NativeArticlePageFragment
import uk.co.quarator.chrysalis.article.ui.nativeorweb.ArticleNativeOrWebFragment
import uk.co.quarator.chrysalis.article.ui.pager.ArticlePagerFragment
import uk.co.quarator.chrysalis.core.fragment.FragmentKey
import uk.co.quarator.chrysalis.discovery.ui.DiscoveryFragment
import uk.co.quarator.chrysalis.discovery.ui.profile.ProfileFragment
import uk.co.quarator.chrysalis.index.ui.IndexFragment
import uk.co.quarator.chrysalis.mynews.ui.MyNewsFragment
import uk.co.quarator.chrysalis.search.ui.SearchFragment
import uk.co.quarator.chrysalis.webbrowser.ui.WebBrowserFragment

@Module
abstract class FragmentModule {

    @Binds
    @IntoMap
    @FragmentKey(DiscoveryFragment::class)
    abstract fun bindDiscoveryFragment(discoveryFragment: DiscoveryFragment): Fragment

    @Binds
    @IntoMap
    @FragmentKey(ArticleNativeOrWebFragment::class)
    abstract fun bindArticleNativeOrWebFragment(articleNativeOrWebFragment: ArticleNativeOrWebFragment): Fragment

    /**
     * The method name differs from the key class; the FragmentKey, not the method name, decides
     * the map entry.
     */
    @Binds
    @IntoMap
    @FragmentKey(NativeArticlePageFragment::class)
    abstract fun bindArticlePageFragment(nativeArticlePageFragment: NativeArticlePageFragment): Fragment

    @Binds
    @IntoMap
    @FragmentKey(ArticlePagerFragment::class)
    abstract fun bindArticleFragment(articlePagerFragment: ArticlePagerFragment): Fragment

    @Binds
    @IntoMap
    @FragmentKey(AppCoreArticleFragment::class)
    abstract fun bindAppCoreArticleFragment(appCoreArticleFragment: AppCoreArticleFragment): Fragment

    @Binds
    @IntoMap
    @FragmentKey(WebBrowserFragment::class)
    abstract fun bindWebBrowserFragment(webBrowserFragment: WebBrowserFragment): Fragment

    /**
     * The parameter is named articlePageFragment, but the bound type is IndexFragment.
     */
    @Binds
    @IntoMap
    @FragmentKey(IndexFragment::class)
    abstract fun bindIndexFragment(articlePageFragment: IndexFragment): Fragment

    @Binds
    @IntoMap
    @FragmentKey(SearchFragment::class)
    abstract fun bindSearchFragment(searchFragment: SearchFragment): Fragment

    @Binds
    @IntoMap
    @FragmentKey(MyNewsFragment::class)
    abstract fun bindMyNewsFragment(myNewsFragment: MyNewsFragment): Fragment

    @Binds
    @IntoMap
    @FragmentKey(ProfileFragment::class)
    abstract fun bindProfileFragment(profileFragment: ProfileFragment): Fragment
}
