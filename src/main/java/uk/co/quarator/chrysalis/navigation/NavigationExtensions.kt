/*
 * Two Navigation helpers: one installs a graph host in an activity container only once, and the
 * other navigates only when the controller is on the expected destination.
 */
package uk.co.quarator.chrysalis.navigation

import androidx.annotation.IdRes
import androidx.annotation.NavigationRes
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment

/**
 * Puts a NavHostFragment running graphId, with the activity's extras as start arguments, into the
 * container. A host already there (the activity was recreated) is kept.
 */
fun AppCompatActivity.setNavGraph(@IdRes containerId: Int, @NavigationRes graphId: Int) {
    // After recreation the fragment manager has already restored the host, and replacing it would
    // restart the graph at its start destination.
    if (supportFragmentManager.findFragmentById(containerId) != null) return
    val host = NavHostFragment.create(graphId, intent.extras)
    // commitNow runs synchronously, so the host exists when this returns; making it the primary
    // navigation fragment lets it handle back presses.
    supportFragmentManager.beginTransaction()
        .replace(containerId, host)
        .setPrimaryNavigationFragment(host)
        .commitNow()
}

/**
 * Navigates only while the current destination is the one the directions start from, so a second
 * tap during the transition does nothing.
 */
fun NavController.navigateSafely(@IdRes currentDestinationId: Int, directions: NavDirections) {
    // A null current destination never matches, so nothing happens before a graph is set.
    if (currentDestination?.id == currentDestinationId) navigate(directions)
}
