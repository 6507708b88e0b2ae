/*
 * A Dagger component that injects DailyBriefingActivity with bindings taken from CoreComponent;
 * its Factory requires a CoreComponent, and ActivityScope bindings live as long as the component
 * does.
 */
package uk.co.quarator.chrysalis.dailybriefing.di

import dagger.Component
import uk.co.quarator.chrysalis.core.di.ActivityScope
import uk.co.quarator.chrysalis.core.di.CoreComponent
import uk.co.quarator.chrysalis.dailybriefing.ui.DailyBriefingActivity

@ActivityScope
@Component(dependencies = [CoreComponent::class])
interface DailyBriefingComponent {

    fun inject(dailyBriefingActivity: DailyBriefingActivity)

    @Component.Factory
    interface Factory {
        fun create(coreComponent: CoreComponent): DailyBriefingComponent
    }
}
