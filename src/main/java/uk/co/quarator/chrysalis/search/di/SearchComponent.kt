/*
 * Declares the Dagger graph for the search screen. It draws shared bindings from CoreComponent,
 * combines the search, view-model, fragment, navigation, stats, remote-resolver and authenticated
 * HTTP client modules, and injects a SearchActivity. Its factory takes the core component and
 * binds a BottomNavContext instance.
 */
package uk.co.quarator.chrysalis.search.di

import dagger.BindsInstance
import dagger.Component
import uk.co.quarator.chrysalis.core.bottomnav.BottomNavContext
import uk.co.quarator.chrysalis.core.di.ActivityScope
import uk.co.quarator.chrysalis.core.di.CoreComponent
import uk.co.quarator.chrysalis.core.di.modules.AuthBBCHttpClientModule
import uk.co.quarator.chrysalis.core.di.modules.RemoteResolverModule
import uk.co.quarator.chrysalis.core.di.modules.SearchAuditSharedStatsModule
import uk.co.quarator.chrysalis.search.ui.SearchActivity

@Component(
    dependencies = [
        CoreComponent::class,
    ],
    modules = [
        SearchModule::class,
        ViewModelModule::class,
        RemoteResolverModule::class,
        FragmentModule::class,
        SearchAuditSharedStatsModule::class,
        SearchNavigationModule::class,
        AuthBBCHttpClientModule::class,
    ],
)
/**
 * ActivityScope bindings, such as SearchIsTablet, are kept once per component instance.
 */
@ActivityScope
interface SearchComponent {

    fun inject(fragment: SearchActivity)

    @Component.Factory
    interface Factory {
        // bottomNavContext defaults to PERSISTENT for Kotlin callers, and BindsInstance lets
        // anything in the graph inject it.
        fun create(
            coreComponent: CoreComponent,
            @BindsInstance bottomNavContext: BottomNavContext = BottomNavContext.PERSISTENT,
        ): SearchComponent
    }
}
