/*
 * Hosts the home screen. After injection it installs the injected fragment factory and applies a
 * right-to-left locale when the app info asks for one. It then sets up a navigation host whose
 * destinations are switched by the bottom navigation view. Selecting an item navigates to the
 * destination with that item's id. Any destination change checks the matching menu item, so back
 * navigation keeps the bar in step.
 */
package uk.co.quarator.chrysalis.discovery.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions
import javax.inject.Inject
import uk.co.quarator.analytics.sign_in.SignInProvider
import uk.co.quarator.chrysalis.core.fragment.AppFragmentFactory
import uk.co.quarator.chrysalis.core.remoteconfig.util.AppInfo
import uk.co.quarator.chrysalis.core.setRtlLocale
import uk.co.quarator.chrysalis.discovery.di.inject
import uk.co.quarator.chrysalis.navigation.setNavGraph
import uk.co.quarator.news.app.R
import uk.co.quarator.news.app.databinding.ActivityDiscoveryBinding

/** The home: the tabs of the bottom navigation in one navigation host, Top stories first. */
class DiscoveryActivity : AppCompatActivity() {

    @Inject
    lateinit var fragmentFactory: AppFragmentFactory

    @Inject
    lateinit var appInfo: AppInfo

    @Inject
    lateinit var signInProvider: SignInProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run first, because the lateinit fields are read straight after and throw if unset.
        inject()
        // Set before super.onCreate, which rebuilds saved fragments with it.
        supportFragmentManager.fragmentFactory = fragmentFactory
        if (appInfo.isRightToLeft) setRtlLocale()
        super.onCreate(savedInstanceState)
        val binding = ActivityDiscoveryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.mediaToolbar)
        setNavGraph(R.id.activity_main_nav_host_fragment, R.navigation.discovery_graph)
        val navController = (supportFragmentManager.findFragmentById(R.id.activity_main_nav_host_fragment) as NavHostFragment).navController
        val bottomNav = binding.activityMainBottomNavigationView
        bottomNav.setOnItemSelectedListener { item ->
            navController.navigate(item.itemId, null, navOptions {
                // Single top, plus popping to the start destination, keeps one copy of a tab above
                // the start screen, so tapping the current tab again does not stack it.
                launchSingleTop = true
                popUpTo(navController.graph.startDestinationId)
            })
            true
        }
        navController.addOnDestinationChangedListener { _, destination, _ ->
            bottomNav.menu.findItem(destination.id)?.isChecked = true
        }
    }
}
