/*
 * Hosts the daily briefing navigation graph and works only when the user is signed in. onCreate
 * runs in a fixed order: it injects dependencies, checks sign-in, installs the fragment factory,
 * and only then calls super and inflates the layout and graph. newIntent builds the launch intent
 * with the url and a notification referer. On back press, if nothing sits beneath this activity,
 * it sends the user to the discovery activity in a fresh task.
 */
package uk.co.quarator.chrysalis.dailybriefing.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.ActivityNavigatorExtras
import androidx.navigation.findNavController
import javax.inject.Inject
import uk.co.quarator.analytics.sign_in.SignInProvider
import uk.co.quarator.chrysalis.core.fragment.AppFragmentFactory
import uk.co.quarator.chrysalis.core.hideSystemUI
import uk.co.quarator.chrysalis.core.restartApp
import uk.co.quarator.chrysalis.dailybriefing.R
import uk.co.quarator.chrysalis.dailybriefing.di.inject
import uk.co.quarator.chrysalis.navigation.setNavGraph

class DailyBriefingActivity : AppCompatActivity() {
    @Inject lateinit var fragmentFactory: AppFragmentFactory
    @Inject lateinit var signInProvider: SignInProvider

    companion object {
        const val DAILY_BRIEFING_REFERER_KEY = "referer"
        const val DAILY_BRIEFING_NOTIFICATION_REFERER = "notification"

        /**
         * If an instance already exists in the task, FLAG_ACTIVITY_CLEAR_TOP finishes the
         * activities above it rather than stacking another copy.
         */
        fun newIntent(context: Context, url: String): Intent =
            Intent(context, DailyBriefingActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                // The "url" key must match the key DailyBriefingActivityArgs.fromBundle reads, or
                // that parse throws.
                putExtra("url", url)
                putExtra(DAILY_BRIEFING_REFERER_KEY, DAILY_BRIEFING_NOTIFICATION_REFERER)
            }
    }

    override fun onBackPressed() {
        // The default back handling runs first, so the discovery navigation below happens in
        // addition to it, not instead of it.
        super.onBackPressed()
        if (isTaskRoot) { // Nothing below this activity in the task, so fall back to discovery
            findNavController(R.id.daily_briefing_container)
                .navigate(
                    DailyBriefingFragmentDirections.actionDailyBriefingFragmentToDiscoveryActivity(),
                    ActivityNavigatorExtras(flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK),
                )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before restartIfSignedOut, since reading the lateinit signInProvider
        // beforehand would throw.
        inject()
        restartIfSignedOut()
        // Set before super.onCreate because fragments restored from savedInstanceState are
        // instantiated inside super.onCreate, and constructor-injected fragments need this
        // factory.
        supportFragmentManager.fragmentFactory = fragmentFactory
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_daily_briefing)
        setNavGraph(R.id.daily_briefing_container, R.navigation.daily_briefing_graph)
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume, not once in onCreate.
        window.hideSystemUI()
    }

    private fun restartIfSignedOut() {
        if (!signInProvider.isSignedIn) {
            restartApp()
        }
    }
}
