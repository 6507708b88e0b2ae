/*
 * Declares how the profile screens ask the app to sign out, and the two results a sign-out the
 * user chose can report.
 */
package uk.co.quarator.authtoolkit.profiles.domain

enum class PerformSignOutResult { Success, Failure }

/**
 * Signs the user out from the profile and account-linking screens.
 */
interface SignOutPerformer {
    /** Signs out after the stored user could not be read or used. */
    fun performForcedSignOut(exception: Throwable)

    /** Signs out because the user asked to; signOutOfAllApps also ends auto sign-in elsewhere. */
    fun performUserSelectedSignOut(completion: (PerformSignOutResult) -> Unit, signOutOfAllApps: Boolean)
}
