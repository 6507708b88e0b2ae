/*
 * Sends page-view and user-action stats for the profile screens, naming the screen after the mode
 * fixed at construction. With a null consumer every method does nothing.
 */
package uk.co.quarator.authtoolkit.profiles.reporting

import uk.co.quarator.authtoolkit.EventConsumer
import uk.co.quarator.authtoolkit.enums.UserType
import uk.co.quarator.authtoolkit.profiles.domain.AccountManagementMode

/**
 * Stats of the profile screens; nothing is sent without an event consumer.
 */
internal class ProfilesStatReporter(mode: AccountManagementMode, private val eventConsumer: EventConsumer?) {
    /**
     * Picker gives profile_picker, so the page view is id.profile_picker.page; Manager gives
     * account_manager.
     */
    private val screen = if (mode == AccountManagementMode.Picker) "profile_picker" else "account_manager"

    fun reportProfilePageView() {
        eventConsumer?.viewEvent("id.$screen.page")
    }

    /**
     * The previous user type's enum name, lowercased, ends the action name.
     */
    fun reportAdminSelected(previousUserType: UserType) = action("select.account.from.${previousUserType.name.lowercase()}")

    fun reportProfileSelected(previousUserType: UserType) = action("select.profile.from.${previousUserType.name.lowercase()}")

    fun createProfileClicked() = action("create.profile")

    fun reportSelectionCancelled() = action("close")

    private fun action(name: String) {
        eventConsumer?.userActionEvent(screen, name)
    }
}
