/*
 * Runs the onboarding screen: onCreate locks orientation from a resource flag, injects
 * dependencies, installs the injected fragment factory, then inflates the layout.
 */
package uk.co.quarator.chrysalis.onboarding.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import javax.inject.Inject

import uk.co.quarator.chrysalis.core.fragment.AppFragmentFactory
import uk.co.quarator.chrysalis.core.util.lockScreenToPortraitBasedOnResourceFlag
import uk.co.quarator.chrysalis.onboarding.R
import uk.co.quarator.chrysalis.onboarding.di.inject

class OnboardingActivity : AppCompatActivity() {

    companion object {
        const val LAUNCH_DISCOVERY_ACTIVITY_ON_COMPLETION = "LAUNCH_DISCOVERY_ACTIVITY_ON_COMPLETION"
        /**
         * Builds the launch Intent; the completion flag defaults to true and is stored under
         * LAUNCH_DISCOVERY_ACTIVITY_ON_COMPLETION.
         */
        fun newIntent(
            context: Context,
            launchDiscoveryActivityOnCompletion: Boolean = true
        ): Intent {
            return Intent(context, OnboardingActivity::class.java)
                .putExtra(LAUNCH_DISCOVERY_ACTIVITY_ON_COMPLETION, launchDiscoveryActivityOnCompletion)
        }
    }

    @Inject
    lateinit var fragmentFactory: AppFragmentFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        lockScreenToPortraitBasedOnResourceFlag(
            R.bool.onboarding_portrait_locked
        )

        inject()

        // Must happen before super.onCreate, where the FragmentManager may restore saved
        // fragments; without the factory, fragments lacking a no-argument constructor could not be
        // recreated.
        supportFragmentManager.fragmentFactory = fragmentFactory

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_onboarding)
    }
}
