/*
 * Holds the display state of one grid cell; isAdmin is computed at construction, so copy
 * recomputes it from the copied id and flag.
 */
package uk.co.quarator.authtoolkit.profiles.view

data class ProfileItemUIModel(
    val monikerText: String,
    val credentialText: String = "",
    val avatarCharacter: String,
    val profileId: String? = null,
    val hasTick: Boolean = false,
    val hasSettings: Boolean = false,
    val isCurrentlySelected: Boolean = false,
    val isCreateCta: Boolean = false
) {
    // Admin entries carry no profile id
    val isAdmin = profileId == null && !isCreateCta

    val hasDropShadow: Boolean
        get() = isCurrentlySelected
}
