/*
 * Picks a DiscoveryApiPreference by comparing the stored selection with value strings that the
 * caller passes in, so this object holds no resources or state of its own.
 */
package uk.co.quarator.chrysalis.core.sharedpreferences.mapper

/**
 * Maps the stored discovery API selection to its preference; an unknown value falls back to the
 * live API.
 */
object DiscoveryApiPreferenceMapper {
    fun map(
        selectedPreference: String,
        AblLiveValue: String,
        AblTeamValue: String,
        AblSpikeChannelValue: String,
        AblCustomValue: String,
        customUrl: String,
        ablShowchaseValue: String
    ): DiscoveryApiPreference = when (selectedPreference) {
        // Branches are tried in order, so if the team value and the live value were the same
        // string, AblTeam would win.
        AblTeamValue -> DiscoveryApiPreference.AblTeam
        AblSpikeChannelValue -> DiscoveryApiPreference.AblSpikeChannelUrl
        // Only this branch uses customUrl.
        AblCustomValue -> DiscoveryApiPreference.CustomAblUrl(customUrl)
        ablShowchaseValue -> DiscoveryApiPreference.ShowcaseUrl
        AblLiveValue -> DiscoveryApiPreference.AblLive
        else -> DiscoveryApiPreference.AblLive
    }
}
