/*
 * Dagger component for the onboarding activity. It is built from the core component, which
 * supplies shared dependencies, together with the fragment and notification-permission modules.
 */
package uk.co.quarator.chrysalis.onboarding.di

import dagger.Component
import uk.co.quarator.chrysalis.core.di.ActivityScope
import uk.co.quarator.chrysalis.core.di.CoreComponent
import uk.co.quarator.chrysalis.onboarding.ui.OnboardingActivity

@ActivityScope
@Component(
    dependencies = [CoreComponent::class],
    modules = [FragmentModule::class, NotificationsPermissionStatusModule::class]
)
interface OnboardingComponent {

    @Component.Factory
    interface Factory {
        fun create(coreComponent: CoreComponent): OnboardingComponent
    }

    /**
     * The activity must call this before it uses its injected fields.
     */
    fun inject(onboardingActivity: OnboardingActivity)
}
