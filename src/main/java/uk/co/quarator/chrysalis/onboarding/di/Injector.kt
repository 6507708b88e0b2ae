/*
 * Each call builds a new onboarding Dagger component from the core component, then fills the
 * activity's @Inject fields.
 */
package uk.co.quarator.chrysalis.onboarding.di

import uk.co.quarator.chrysalis.core.di.provideCoreComponent
import uk.co.quarator.chrysalis.onboarding.ui.OnboardingActivity

fun OnboardingActivity.inject() {
    DaggerOnboardingComponent
        .factory()
        .create(
            this.provideCoreComponent()
        )
        .inject(this)
}
