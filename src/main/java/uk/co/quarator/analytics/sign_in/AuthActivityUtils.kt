package uk.co.quarator.analytics.sign_in

import uk.co.quarator.authtoolkit.profiles.view.ProfilesActivity

/** Names of the sign-in toolkit's activities. */
object AuthActivityUtils {
    /** The account manager (profiles) screen. */
    val accountManagementActivityName: String = ProfilesActivity::class.java.name
}
