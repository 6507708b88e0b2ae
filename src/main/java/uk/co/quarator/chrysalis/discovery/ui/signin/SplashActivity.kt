/*
 * Decides on every resume where the app goes next. It shows the sign-in prompt while
 * SplashViewModel asks for it; otherwise it opens onboarding or DiscoveryActivity and finishes.
 * The prompt layout is inflated once and kept in binding. Its buttons either start sign-in or
 * registration, which come back here through onResume, or put the prompt off and route again
 * straight away.
 */
package uk.co.quarator.chrysalis.discovery.ui.signin

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import javax.inject.Named
import uk.co.quarator.analytics.core.TrackingService
import uk.co.quarator.analytics.sign_in.SignInProvider
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository
import uk.co.quarator.chrysalis.core.track.trackLocalPageViewAtiV2
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory
import uk.co.quarator.chrysalis.discovery.R
import uk.co.quarator.chrysalis.discovery.databinding.ActivitySplashSignInBinding
import uk.co.quarator.chrysalis.discovery.di.inject
import uk.co.quarator.chrysalis.discovery.ui.DiscoveryActivity
import uk.co.quarator.chrysalis.onboarding.ui.OnboardingActivity

/**
 * The launcher: shows the sign-in prompt when its view model asks for it, otherwise opens
 * onboarding (while it is still to be shown) or the home screen, and finishes.
 */
class SplashActivity : AppCompatActivity() {

    @Inject
    lateinit var preferencesRepository: PreferencesRepository

    @Inject
    lateinit var trackingService: TrackingService

    @Inject
    lateinit var signInProvider: SignInProvider

    /**
     * The factory bound under the name Splash is the one the viewModels delegate below uses.
     */
    @field:Named("Splash")
    @Inject
    lateinit var vmfactory: ViewModelFactory

    private val viewModel: SplashViewModel by viewModels { vmfactory }

    /**
     * Null until the prompt is first shown; it also marks that the prompt layout is already on
     * screen.
     */
    private var binding: ActivitySplashSignInBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so that every lateinit field is set before any
        // lifecycle callback, including the route run from onResume, reads it.
        inject()
        super.onCreate(savedInstanceState)
    }

    /** Runs again when the user comes back from signing in or registering. */
    override fun onResume() {
        super.onResume()
        route()
    }

    /**
     * The checks are ordered: the prompt wins over onboarding, and onboarding wins over the home
     * screen. For example, a signed-out user who still has onboarding to see gets the prompt
     * first, then onboarding after maybe later.
     */
    private fun route() = when {
        viewModel.showSignInPrompt() -> showSignInPrompt()
        preferencesRepository.showOnboarding -> open(OnboardingActivity.newIntent(this))
        else -> open(Intent(this, DiscoveryActivity::class.java))
    }

    private fun showSignInPrompt() {
        // Keeps the prompt from being inflated and tracked again when onResume routes here while
        // it is already showing.
        if (binding != null) return
        binding = ActivitySplashSignInBinding.inflate(layoutInflater).apply {
            setContentView(root)
            // msiButtons is hidden, leaving the dsi sign-in and register buttons and maybe later.
            msiButtons.visibility = View.GONE
            dsiSignInButton.setOnClickListener { signInProvider.launchSignInActivity() }
            dsiRegisterButton.setOnClickListener { signInProvider.register() }
            // After this, showSignInPrompt returns false, so the route that follows opens
            // onboarding or the home screen and finishes.
            maybeLater.setOnClickListener {
                viewModel.maybeLater()
                route()
            }
        }
        // Because of the guard above, the page view is recorded only when the layout is first
        // inflated.
        trackingService.trackLocalPageViewAtiV2(getString(R.string.splash_sign_in_page_name))
    }

    /**
     * finish() after startActivity takes the splash off the back stack, so pressing back from the
     * next screen does not return here.
     */
    private fun open(intent: Intent) {
        startActivity(intent)
        finish()
    }
}
