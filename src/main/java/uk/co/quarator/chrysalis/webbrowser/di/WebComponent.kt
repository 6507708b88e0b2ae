/*
 * An activity-scoped Dagger component that builds the web browser graph from four modules plus the
 * bindings exposed by CoreComponent, and injects the web browser activity and fragment.
 */
package uk.co.quarator.chrysalis.webbrowser.di

import dagger.BindsInstance
import dagger.Component
import uk.co.quarator.chrysalis.core.bottomnav.BottomNavContext
import uk.co.quarator.chrysalis.core.di.ActivityScope
import uk.co.quarator.chrysalis.core.di.CoreComponent
import uk.co.quarator.chrysalis.core.di.modules.RemoteResolverModule
import uk.co.quarator.chrysalis.core.di.modules.SearchAuditSharedStatsModule
import uk.co.quarator.chrysalis.webbrowser.di.modules.FragmentModule
import uk.co.quarator.chrysalis.webbrowser.di.modules.WebBrowserModule
import uk.co.quarator.chrysalis.webbrowser.ui.WebBrowserActivity
import uk.co.quarator.chrysalis.webbrowser.ui.WebBrowserFragment

@ActivityScope
@Component(
    modules = [WebBrowserModule::class, FragmentModule::class, RemoteResolverModule::class, SearchAuditSharedStatsModule::class],
    dependencies = [CoreComponent::class]
)
interface WebComponent {
    fun inject(activity: WebBrowserActivity)
    fun inject(articlePageFragment: WebBrowserFragment)

    @Component.Factory
    interface Factory {
        // bottomNavContext becomes a graph binding; Kotlin callers that omit it get PERSISTENT.
        fun create(
            coreComponent: CoreComponent,
            @BindsInstance bottomNavContext: BottomNavContext = BottomNavContext.PERSISTENT
        ): WebComponent
    }
}
