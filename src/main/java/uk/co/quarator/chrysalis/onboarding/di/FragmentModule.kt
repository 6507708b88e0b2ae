/*
 * Adds OnboardingFragment to a Dagger map of Fragment bindings keyed by its class; Dagger must be
 * able to construct OnboardingFragment itself.
 */
package uk.co.quarator.chrysalis.onboarding.di

import androidx.fragment.app.Fragment

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import uk.co.quarator.chrysalis.core.fragment.FragmentKey
import uk.co.quarator.chrysalis.onboarding.ui.OnboardingFragment

@Module
abstract class FragmentModule {

    @Binds
    @IntoMap
    @FragmentKey(OnboardingFragment::class)
    abstract fun bindOnboardingFragment(onboardingFragment: OnboardingFragment): Fragment
}
