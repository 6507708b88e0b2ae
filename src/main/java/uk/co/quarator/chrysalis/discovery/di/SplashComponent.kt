/*
 * Declares the splash screen's injector on top of the core component and adds an extension that
 * builds the injector and injects a SplashActivity in one call.
 */
package uk.co.quarator.chrysalis.discovery.di

import dagger.Component
import uk.co.quarator.chrysalis.core.di.ActivityScope
import uk.co.quarator.chrysalis.core.di.CoreComponent
import uk.co.quarator.chrysalis.core.di.provideCoreComponent
import uk.co.quarator.chrysalis.discovery.ui.signin.SplashActivity

@ActivityScope
@Component(dependencies = [CoreComponent::class], modules = [SplashViewModelModule::class])
interface SplashComponent {

    @Component.Factory
    interface Factory {
        fun create(coreComponent: CoreComponent): SplashComponent
    }

    fun inject(splashActivity: SplashActivity)
}

fun SplashActivity.inject() {
    // Builds a new component on every call.
    DaggerSplashComponent.factory().create(provideCoreComponent(this)).inject(this)
}
