/*
 * Click callbacks for the add-child row and the settings button.
 */
package uk.co.quarator.authtoolkit.profiles.listeners

interface AddChildListener {
    fun addChildClicked()
}

interface SettingsListener {
    fun settingsClicked()
}
