/*
 * Declares the injector for DiscoveryActivity. It depends on the core component and combines the
 * top stories module with the navigation modules of the other tabs and a follows manager module.
 * It also binds a BottomNavContext passed in at creation. The extension below builds the injector
 * with PERSISTENT_INDIRECT and injects the activity.
 */
package uk.co.quarator.chrysalis.discovery.di

import dagger.BindsInstance
import dagger.Component
import uk.co.quarator.chrysalis.core.bottomnav.BottomNavContext
import uk.co.quarator.chrysalis.core.di.ActivityScope
import uk.co.quarator.chrysalis.core.di.CoreComponent
import uk.co.quarator.chrysalis.core.di.provideCoreComponent
import uk.co.quarator.chrysalis.discovery.di.modules.TopStoriesModule
import uk.co.quarator.chrysalis.discovery.di.modules.TopStoriesNavigationModule
import uk.co.quarator.chrysalis.discovery.ui.DiscoveryActivity
import uk.co.quarator.chrysalis.index.di.IndexNavigationModule
import uk.co.quarator.chrysalis.index.di.modules.NoOpFollowsManagerModule
import uk.co.quarator.chrysalis.listenscreen.di.modules.ListenNavigationModule
import uk.co.quarator.chrysalis.popularsscreen.di.PopularNavigationModule
import uk.co.quarator.chrysalis.topicsscreen.di.TopicsNavigationModule
import uk.co.quarator.chrysalis.videosscreen.di.VideosFragmentNavigationModule

/** The home of the apps without persistent bottom navigation: top stories and the other tabs. */
@ActivityScope
@Component(
    dependencies = [CoreComponent::class],
    modules = [
        TopStoriesModule::class,
        TopStoriesNavigationModule::class,
        ListenNavigationModule::class,
        VideosFragmentNavigationModule::class,
        TopicsNavigationModule::class,
        PopularNavigationModule::class,
        IndexNavigationModule::class,
        NoOpFollowsManagerModule::class
    ]
)
interface TopStoriesComponent : AppComponent {

    @Component.Factory
    interface Factory {
        fun create(
            coreComponent: CoreComponent,
            @BindsInstance bottomNavContext: BottomNavContext
        ): TopStoriesComponent
    }

    override fun inject(discoveryActivity: DiscoveryActivity)
}

/**
 * Builds a new component on every call; DiscoveryActivity calls this before reading any injected
 * field.
 */
fun DiscoveryActivity.inject() {
    DaggerTopStoriesComponent.factory()
        .create(provideCoreComponent(this), BottomNavContext.PERSISTENT_INDIRECT)
        .inject(this)
}
