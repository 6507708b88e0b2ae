/*
 * Maps profile menu item ids to navigation directions, reading the privacy and terms addresses
 * from the app config at the moment an item is chosen.
 */
package uk.co.quarator.chrysalis.discovery.ui.profile

import androidx.navigation.NavDirections
import javax.inject.Inject
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.AppConfigUseCase
import uk.co.quarator.chrysalis.discovery.R
import uk.co.quarator.chrysalis.discovery.ui.DiscoveryFragmentDirections

/** Where an item of the home's profile menu leads; the privacy and terms pages come from the app config. */
class ProfileRouter @Inject constructor(private val appConfigUseCase: AppConfigUseCase) {
    /**
     * Returns null for any id outside the three profile items, which TopStoriesFragment reports as
     * an unhandled menu selection.
     */
    fun directions(itemId: Int): NavDirections? = when (itemId) {
        R.id.profile_settings -> DiscoveryFragmentDirections.actionDiscoveryFragmentToSettingsActivity()
        R.id.profile_privacy -> DiscoveryFragmentDirections.actionDiscoveryFragmentToWeb(appConfigUseCase.appConfig.privacyUrl, true)
        R.id.profile_terms -> DiscoveryFragmentDirections.actionDiscoveryFragmentToWeb(appConfigUseCase.appConfig.termsUrl, true)
        else -> null
    }
}
