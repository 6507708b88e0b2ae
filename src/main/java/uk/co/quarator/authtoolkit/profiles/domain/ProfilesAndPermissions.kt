/*
 * Pairs a profiles list with whether the user may switch and create.
 */
package uk.co.quarator.authtoolkit.profiles.domain

data class ProfilesAndPermissions(
    val profilesList: ProfilesList,
    val userCanSwitch: Boolean,
    val userCanCreate: Boolean
)
