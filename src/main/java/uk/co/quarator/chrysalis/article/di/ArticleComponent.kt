/*
 * Declares the activity-scoped Dagger graph for the article screens. It builds on CoreComponent
 * and adds bindings for article view models, fragments, menu plugins, the web browser and
 * resolvers. It injects members into one activity and three fragments. A caller gets it from the
 * Factory, passing the CoreComponent and optionally a BottomNavContext, which then becomes
 * injectable throughout the graph.
 */
package uk.co.quarator.chrysalis.article.di

import dagger.BindsInstance
import dagger.Component
import uk.co.quarator.chrysalis.article.di.modules.ArticleModule
import uk.co.quarator.chrysalis.article.di.modules.FragmentModule
import uk.co.quarator.chrysalis.article.di.modules.MenuPluginModule
import uk.co.quarator.chrysalis.article.ui.ArticleActivity
import uk.co.quarator.chrysalis.article.ui.appcorearticle.AppCoreArticleFragment
import uk.co.quarator.chrysalis.article.ui.nativearticle.NativeArticlePageFragment
import uk.co.quarator.chrysalis.article.ui.nativeorweb.ArticleNativeOrWebFragment
import uk.co.quarator.chrysalis.core.bottomnav.BottomNavContext
import uk.co.quarator.chrysalis.core.di.ActivityScope
import uk.co.quarator.chrysalis.core.di.CoreComponent
import uk.co.quarator.chrysalis.core.di.modules.RemoteResolverModule
import uk.co.quarator.chrysalis.core.di.modules.SearchAuditSharedStatsModule
import uk.co.quarator.chrysalis.webbrowser.di.modules.WebBrowserModule

/**
 * Only bindings exposed by CoreComponent plus these six modules are visible to this graph; a
 * binding absent from both fails at compile time.
 */
@Component(
    dependencies = [CoreComponent::class],
    modules = [
        ArticleModule::class,
        FragmentModule::class,
        MenuPluginModule::class,
        WebBrowserModule::class,
        RemoteResolverModule::class,
        SearchAuditSharedStatsModule::class
    ]
)
@ActivityScope
interface ArticleComponent {
    @Component.Factory
    interface Factory {
        /**
         * When a Kotlin caller omits the context, PERSISTENT_INDIRECT is bound, and that value
         * then drives the choices made by ArticleDirectionsMapperFactory.
         */
        fun create(
            coreComponent: CoreComponent,
            @BindsInstance bottomNavContext: BottomNavContext = BottomNavContext.PERSISTENT_INDIRECT
        ): ArticleComponent
    }

    fun inject(articleActivity: ArticleActivity)

    fun inject(appCoreArticleFragment: AppCoreArticleFragment)

    fun inject(nativeArticlePageFragment: NativeArticlePageFragment)

    fun inject(articleNativeOrWebFragment: ArticleNativeOrWebFragment)
}
