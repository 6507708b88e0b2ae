/*
 * Injects SettingsActivity and LicencesActivity in an activity-scoped component built on
 * CoreComponent. The Factory has to be given a CoreComponent before inject() can fill those
 * activities' @Inject fields.
 */
package uk.co.quarator.chrysalis.settings.di

import dagger.Component
import uk.co.quarator.chrysalis.core.di.ActivityScope
import uk.co.quarator.chrysalis.core.di.CoreComponent
import uk.co.quarator.chrysalis.settings.ui.LicencesActivity
import uk.co.quarator.chrysalis.settings.ui.SettingsActivity

@ActivityScope
@Component(dependencies = [CoreComponent::class])
interface SettingsComponent {
    @Component.Factory
    interface Factory {
        fun create(coreComponent: CoreComponent): SettingsComponent
    }

    fun inject(activity: SettingsActivity)

    fun inject(activity: LicencesActivity)
}
