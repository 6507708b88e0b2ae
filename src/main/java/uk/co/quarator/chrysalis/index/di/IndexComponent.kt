/*
 * Declares two injection graphs that serve the same three activities. Both depend on CoreComponent
 * and share the fragment, view-model and navigation modules. One adds UkIndexModule; the other
 * adds WSIndexModule and NoOpFollowsManagerModule. The shared IndexComponent interface lets
 * callers inject through either graph in the same way.
 */
package uk.co.quarator.chrysalis.index.di

import dagger.BindsInstance
import dagger.Component
import uk.co.quarator.chrysalis.core.bottomnav.BottomNavContext
import uk.co.quarator.chrysalis.core.di.ActivityScope
import uk.co.quarator.chrysalis.core.di.CoreComponent
import uk.co.quarator.chrysalis.index.di.modules.FragmentModule
import uk.co.quarator.chrysalis.index.di.modules.NoOpFollowsManagerModule
import uk.co.quarator.chrysalis.index.di.modules.UkIndexModule
import uk.co.quarator.chrysalis.index.di.modules.ViewModelModule
import uk.co.quarator.chrysalis.index.di.modules.WSIndexModule
import uk.co.quarator.chrysalis.index.ui.IndexActivity
import uk.co.quarator.chrysalis.verticalvideo.ui.VerticalVideoActivity
import uk.co.quarator.chrysalis.videowall.ui.ChrysalisVideoWallActivity

/**
 * What IndexActivity, the video wall and the vertical video need of either graph; the UK or WS one is
 * picked at run time.
 */
internal interface IndexComponent {
    fun inject(activity: IndexActivity)
    fun inject(activity: ChrysalisVideoWallActivity)
    fun inject(activity: VerticalVideoActivity)
}

/**
 * Activity-scoped, so scoped bindings live as long as the component built for the activity.
 */
@ActivityScope
@Component(
    dependencies = [CoreComponent::class],
    modules = [UkIndexModule::class, FragmentModule::class, ViewModelModule::class, IndexNavigationModule::class]
)
internal interface UKIndexComponent : IndexComponent {
    @Component.Factory
    interface Factory {
        /**
         * bottomNavContext is bound as an instance and defaults to PERSISTENT_INDIRECT when a
         * Kotlin caller leaves it out.
         */
        fun create(
            coreComponent: CoreComponent,
            @BindsInstance bottomNavContext: BottomNavContext = BottomNavContext.PERSISTENT_INDIRECT
        ): UKIndexComponent
    }
}

/**
 * The WS graph takes its follows manager from NoOpFollowsManagerModule, which the UK graph does
 * not include.
 */
@ActivityScope
@Component(
    dependencies = [CoreComponent::class],
    modules = [WSIndexModule::class, NoOpFollowsManagerModule::class, FragmentModule::class, ViewModelModule::class, IndexNavigationModule::class]
)
internal interface WSIndexComponent : IndexComponent {
    @Component.Factory
    interface Factory {
        fun create(
            coreComponent: CoreComponent,
            @BindsInstance bottomNavContext: BottomNavContext = BottomNavContext.PERSISTENT_INDIRECT
        ): WSIndexComponent
    }
}
