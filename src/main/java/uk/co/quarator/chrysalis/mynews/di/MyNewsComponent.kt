/*
 * Assembles the My News edit screen's object graph. App-wide bindings come from CoreComponent, and
 * the component adds the My News, navigation, UAS client and authenticated HTTP client modules.
 * Bindings annotated ActivityScope live as long as one component instance. The caller builds the
 * component with Factory.create and then calls inject.
 */
package uk.co.quarator.chrysalis.mynews.di

import dagger.BindsInstance
import dagger.Component
import uk.co.quarator.chrysalis.core.bottomnav.BottomNavContext
import uk.co.quarator.chrysalis.core.di.ActivityScope
import uk.co.quarator.chrysalis.core.di.CoreComponent
import uk.co.quarator.chrysalis.core.di.modules.AuthBBCHttpClientModule
import uk.co.quarator.chrysalis.mynews.di.modules.MyNewsModule
import uk.co.quarator.chrysalis.mynews.di.modules.MyNewsNavigationModule
import uk.co.quarator.chrysalis.mynews.di.modules.UASClientModule
import uk.co.quarator.chrysalis.mynews.ui.EditMyNewsActivity

@ActivityScope
@Component(
    dependencies = [CoreComponent::class],
    modules = [MyNewsModule::class, MyNewsNavigationModule::class, UASClientModule::class, AuthBBCHttpClientModule::class]
)
interface MyNewsComponent {

    /**
     * BindsInstance makes the BottomNavContext passed in injectable anywhere in this component.
     */
    @Component.Factory
    interface Factory {
        /** Kotlin callers may leave out bottomNavContext and get PERSISTENT, as for the UK home. */
        fun create(
            coreComponent: CoreComponent,
            @BindsInstance bottomNavContext: BottomNavContext = BottomNavContext.PERSISTENT
        ): MyNewsComponent
    }

    fun inject(editMyNewsActivity: EditMyNewsActivity)
}
