/*
 * Callback told whether the admin user or a profile, by id, was chosen.
 */
package uk.co.quarator.authtoolkit.profiles.listeners

interface ProfileSelectionListener {

    fun onAdminUserSelected()

    fun onProfileSelected(profileId: String)
}
