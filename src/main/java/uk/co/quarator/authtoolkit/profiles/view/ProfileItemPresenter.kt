/*
 * Turns a profiles list into grid UI models: each admin profile becomes an item without a profile
 * id, and each child profile becomes an item carrying its id. The active profile is then moved to
 * the front with mode-dependent flags, and an add-child entry may be appended last. The account
 * management mode decides whether admin items keep their credential as secondary text and whether
 * the active item gets a tick or a settings flag.
 */
package uk.co.quarator.authtoolkit.profiles.view

import uk.co.quarator.authtoolkit.profiles.domain.AccountManagementMode
import uk.co.quarator.authtoolkit.profiles.domain.AdminProfile
import uk.co.quarator.authtoolkit.profiles.domain.ChildProfile
import uk.co.quarator.authtoolkit.profiles.domain.Profile
import uk.co.quarator.authtoolkit.profiles.domain.ProfilesList

class ProfileItemPresenter(
    private val mode: AccountManagementMode,
    private val defaultMoniker: String,
    private val switchingEnabled: Boolean = true
) {

    /**
     * An empty display name falls back to the default moniker, and the avatar character is derived
     * from whichever text is shown.
     */
    private fun createChildItem(childProfile: ChildProfile): ProfileItemUIModel {
        val displayName = childProfile.displayName
        val monikerText = if (displayName.isNotEmpty()) displayName else defaultMoniker
        return ProfileItemUIModel(
            monikerText = monikerText,
            credentialText = "",
            avatarCharacter = AvatarCharacterGenerator.toAvatarCharacter(monikerText),
            profileId = childProfile.profileId
        )
    }

    private fun createPickerItem(
        adminProfile: AdminProfile,
        defaultDisplayText: String
    ): ProfileItemUIModel {
        // Fallback order is display name, then credential, then the default text; nulls are
        // treated as empty strings.
        val displayName: String = adminProfile.displayName ?: ""
        val credential: String = adminProfile.credential ?: ""
        return when {
            displayName.isNotEmpty() -> ProfileItemUIModel(
                monikerText = displayName,
                avatarCharacter = AvatarCharacterGenerator.toAvatarCharacter(displayName)
            )
            credential.isNotEmpty() -> ProfileItemUIModel(
                monikerText = credential,
                credentialText = "",
                avatarCharacter = AvatarCharacterGenerator.toAvatarCharacter(credential)
            )
            else -> ProfileItemUIModel(
                monikerText = defaultDisplayText,
                credentialText = "",
                avatarCharacter = AvatarCharacterGenerator.toAvatarCharacter(defaultDisplayText)
            )
        }
    }

    private fun createManagerItem(
        adminProfile: AdminProfile,
        defaultDisplayText: String
    ): ProfileItemUIModel {
        val displayName: String = adminProfile.displayName ?: ""
        val credential: String = adminProfile.credential ?: ""
        // Unlike the picker variant, a named admin here also keeps its credential as secondary
        // text; for example, a null display name with a credential set gives the credential as the
        // moniker and empty secondary text.
        return when {
            displayName.isNotEmpty() -> ProfileItemUIModel(
                monikerText = displayName,
                credentialText = credential,
                avatarCharacter = AvatarCharacterGenerator.toAvatarCharacter(displayName)
            )
            credential.isNotEmpty() -> ProfileItemUIModel(
                monikerText = credential,
                credentialText = "",
                avatarCharacter = AvatarCharacterGenerator.toAvatarCharacter(credential)
            )
            else -> ProfileItemUIModel(
                monikerText = defaultDisplayText,
                credentialText = "",
                avatarCharacter = AvatarCharacterGenerator.toAvatarCharacter(defaultDisplayText)
            )
        }
    }

    private fun createAdminItem(
        adminProfile: AdminProfile,
        defaultDisplayText: String
    ): ProfileItemUIModel {
        return when (mode) {
            AccountManagementMode.Picker -> createPickerItem(adminProfile, defaultDisplayText)
            AccountManagementMode.Manager -> createManagerItem(adminProfile, defaultDisplayText)
        }
    }

    private fun appendAddChildItem(items: MutableList<ProfileItemUIModel>): MutableList<ProfileItemUIModel> {
        items.add(ProfileItemUIModel(monikerText = "Add child", avatarCharacter = "X", isCreateCta = true))
        return items
    }

    private fun moveActiveProfileToTop(
        items: MutableList<ProfileItemUIModel>,
        activeProfileId: String?
    ): MutableList<ProfileItemUIModel> {
        // Matches by profile id, so a null activeProfileId picks the first admin item, because
        // admin items have null ids and the add-child entry is not yet appended; with no match the
        // order stays unchanged. The matched item is replaced by a copy flagged as selected, with
        // a tick only in Manager mode with switching enabled and settings only for an admin in
        // Manager mode.
        items.find { it.profileId == activeProfileId }?.let { activeProfileItem ->
            items.remove(activeProfileItem)
            items.add(
                0,
                activeProfileItem.copy(
                    hasTick = (mode == AccountManagementMode.Manager) && switchingEnabled,
                    hasSettings = activeProfileItem.isAdmin && mode == AccountManagementMode.Manager,
                    isCurrentlySelected = true
                )
            )
        }
        return items
    }

    fun toProfileItemUIModelList(
        profilesList: ProfilesList,
        activeProfileId: String?,
        canCreateProfile: Boolean = false
    ): List<ProfileItemUIModel> {
        return profilesList
            .map { profile: Profile ->
                when (profile) {
                    is AdminProfile -> createAdminItem(profile, defaultMoniker)
                    is ChildProfile -> createChildItem(profile)
                }
            }
            .toMutableList()
            .let { moveActiveProfileToTop(it, activeProfileId) }
            .let {
                // Appending after the reorder keeps the add-child entry last, and it can never be
                // taken for the active profile.
                when {
                    canCreateProfile -> appendAddChildItem(it)
                    else -> it
                }
            }
    }
}
