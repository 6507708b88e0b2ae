/*
 * One graph per deep link activity, built over the core component with its own navigation and
 * resolver modules. Bindings marked @ActivityScope live as long as this component instance.
 */
package uk.co.quarator.deeplink.di

import dagger.Component
import uk.co.quarator.chrysalis.core.di.ActivityScope
import uk.co.quarator.chrysalis.core.di.CoreComponent
import uk.co.quarator.chrysalis.core.di.modules.RemoteResolverModule
import uk.co.quarator.deeplink.di.modules.NavigationModule
import uk.co.quarator.deeplink.ui.DeepLinkActivity

/**
 * Graph of the deep link screen: resolves the opened link and routes to its screen.
 */
@ActivityScope
@Component(
    dependencies = [CoreComponent::class],
    modules = [NavigationModule::class, RemoteResolverModule::class]
)
interface DeepLinkComponent {

    fun inject(deepLinkActivity: DeepLinkActivity)

    @Component.Factory
    interface Factory {
        // Takes only the core component; nothing else is bound at creation.
        fun create(coreComp: CoreComponent): DeepLinkComponent
    }
}
