/*
 * Interfaces for automatic sign-in shared across a family of apps. A performer decides whether
 * sign-in runs and carries it out. A reader collects what the other apps' login providers expose,
 * as AutoSignInUserData. A writer keeps this app's shared data and pushes user JSON and pseudonym
 * to the listed packages.
 */
package uk.co.quarator.authtoolkit.autoSignIn.interfaces

import android.content.ContentValues
import uk.co.quarator.authtoolkit.autoSignIn.AutoSignInUserData
import uk.co.quarator.authtoolkitshared.AutoSignInOption

/**
 * Signs the user in with a refresh token another app of the family shared.
 */
interface AutoSignInPerformer {
    var autoSignInHasHappened: Boolean
    val mostRecentAutoSignInOption: AutoSignInOption
    fun autoSignInIfTokensAvailable()
    fun getGlobalSignOutOption(): Boolean
    fun isAutoSignInEnabled(): Boolean
}

/** Reads what the other apps' login providers share. */
interface LoginProviderReader {
    fun readTokens(packageList: List<String>): List<AutoSignInUserData>
    fun readGlobalSignOut(): AutoSignInUserData?
}

/** Writes what this app's login provider shares, and updates the other apps'. */
interface LoginProviderWriter {
    fun deleteLocalDatabase()
    fun insert(contentValues: ContentValues)
    fun setLocalSignOutFlag(localSignOutFlag: Boolean)
    fun updateConnectedAppsDatabase(packageList: List<String>, userDataJson: String, userPseudonym: String)
}
