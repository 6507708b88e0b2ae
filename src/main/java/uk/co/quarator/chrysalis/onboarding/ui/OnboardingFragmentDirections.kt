/*
 * Provides the onboarding screen's single navigation action, to the discovery activity, as
 * NavDirections without arguments.
 */
package uk.co.quarator.chrysalis.onboarding.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import uk.co.quarator.chrysalis.onboarding.R

/**
 * Never instantiated; only the companion factory is used.
 */
public class OnboardingFragmentDirections private constructor() {
    public companion object {
        public fun actionOnboardingFragmentToDiscoveryActivity(): NavDirections =
            ActionOnlyNavDirections(R.id.action_onboardingFragment_to_discoveryActivity)
    }
}
