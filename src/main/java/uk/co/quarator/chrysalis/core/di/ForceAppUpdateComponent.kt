/*
 * Activity-scoped graph for the force-update screen: made from a CoreComponent through Factory, it
 * adds FragmentModule's bindings and is used only to inject ForceAppUpdateActivity.
 */
package uk.co.quarator.chrysalis.core.di

import dagger.Component
import uk.co.quarator.chrysalis.core.di.modules.FragmentModule
import uk.co.quarator.chrysalis.core.forceupdate.ForceAppUpdateActivity

@ActivityScope
@Component(dependencies = [CoreComponent::class], modules = [FragmentModule::class])
interface ForceAppUpdateComponent {

    fun inject(activity: ForceAppUpdateActivity)

    @Component.Factory
    interface Factory {
        fun create(coreComponent: CoreComponent): ForceAppUpdateComponent
    }
}
