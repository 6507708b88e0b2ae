/*
 * Defines the activity-scoped Dagger graph that supplies DiscoveryActivity and is built on top of
 * CoreComponent. The bindings CoreComponent exposes feed the listed modules, which together
 * provide discovery, search, article, web browser, index and my-news bindings, plus navigation
 * mappers for several screens. Callers build it through the Factory, passing the core graph and
 * optionally a BottomNavContext, and then call inject on the activity.
 */
package uk.co.quarator.chrysalis.discovery.di

import dagger.BindsInstance
import dagger.Component
import uk.co.quarator.chrysalis.article.di.modules.ArticleModule
import uk.co.quarator.chrysalis.core.bottomnav.BottomNavContext
import uk.co.quarator.chrysalis.core.di.ActivityScope
import uk.co.quarator.chrysalis.core.di.CoreComponent
import uk.co.quarator.chrysalis.core.di.modules.AuthBBCHttpClientModule
import uk.co.quarator.chrysalis.core.di.modules.RemoteResolverModule
import uk.co.quarator.chrysalis.core.di.modules.SearchAuditSharedStatsModule
import uk.co.quarator.chrysalis.discovery.di.modules.DiscoveryModule
import uk.co.quarator.chrysalis.discovery.di.modules.DiscoveryNavigationModule
import uk.co.quarator.chrysalis.discovery.di.modules.UrlBuilderModule
import uk.co.quarator.chrysalis.discovery.ui.DiscoveryActivity
import uk.co.quarator.chrysalis.index.di.IndexNavigationModule
import uk.co.quarator.chrysalis.index.di.modules.UkIndexModule
import uk.co.quarator.chrysalis.listenscreen.di.modules.ListenNavigationModule
import uk.co.quarator.chrysalis.mynews.di.modules.MyNewsModule
import uk.co.quarator.chrysalis.mynews.di.modules.MyNewsNavigationModule
import uk.co.quarator.chrysalis.popularsscreen.di.PopularNavigationModule
import uk.co.quarator.chrysalis.search.di.SearchModule
import uk.co.quarator.chrysalis.search.di.SearchNavigationModule
import uk.co.quarator.chrysalis.search.di.ViewModelModule
import uk.co.quarator.chrysalis.topicsscreen.di.TopicsNavigationModule
import uk.co.quarator.chrysalis.videosscreen.di.VideosFragmentNavigationModule
import uk.co.quarator.chrysalis.webbrowser.di.modules.WebBrowserModule

/**
 * Bindings marked with ActivityScope are created once per component instance, so each
 * DiscoveryComponent built by the factory holds its own copies.
 */
@ActivityScope
@Component(
    dependencies = [CoreComponent::class],
    modules = [
        DiscoveryModule::class,
        UrlBuilderModule::class,
        DiscoveryNavigationModule::class,
        ListenNavigationModule::class,
        TopicsNavigationModule::class,
        PopularNavigationModule::class,
        VideosFragmentNavigationModule::class,
        SearchNavigationModule::class,
        SearchModule::class,
        ViewModelModule::class,
        RemoteResolverModule::class,
        ArticleModule::class,
        WebBrowserModule::class,
        IndexNavigationModule::class,
        MyNewsModule::class,
        MyNewsNavigationModule::class,
        AuthBBCHttpClientModule::class,
        UkIndexModule::class,
        SearchAuditSharedStatsModule::class
    ]
)
interface DiscoveryComponent : AppComponent {

    @Component.Factory
    interface Factory {
        /**
         * BottomNavContext is bound as an instance, so any binding in the graph, such as the
         * Discovery DirectionsMapper, can request it; Kotlin callers that omit it get PERSISTENT.
         */
        fun create(
            coreComponent: CoreComponent,
            @BindsInstance
            bottomNavContext: BottomNavContext = BottomNavContext.PERSISTENT
        ): DiscoveryComponent
    }

    /**
     * Overridden here so that Dagger generates member injection for DiscoveryActivity inside this
     * component.
     */
    override fun inject(discoveryActivity: DiscoveryActivity)
}
