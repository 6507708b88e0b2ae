/*
 * Picks the feed URL a screen should load, first by the stored discovery API preference and then
 * by the app flavour. getEndpoint reads preferences.discoveryAPI. Live mode goes through
 * getLiveUrl, which reads keys from remote config, and team mode goes through getTeamUrl, which
 * returns fixed team-release URLs. The showcase, spike and custom choices return one URL whatever
 * the screen. Each per-flavour helper maps a Screen to a URL and throws NotImplementedError for
 * screens that flavour does not serve. Remote config is queried again on every live-mode call,
 * with no caching here.
 */
package uk.co.quarator.chrysalis.core.feed

import javax.inject.Inject
import uk.co.quarator.chrysalis.core.AppFlavour
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.RemoteConfigRepository
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository
import uk.co.quarator.chrysalis.core.sharedpreferences.mapper.DiscoveryApiPreference

class GetEndpointUseCase @Inject constructor(
    private val preferences: PreferencesRepository,
    private val appFlavour: AppFlavour,
    private val remoteConfig: RemoteConfigRepository,
) {

    /**
     * Maps Home, Topics and Videos to three remote config keys. The same keys appear in every
     * flavour's remote helper, so the helpers differ only in which screens they accept.
     */
    private fun getArabicRemoteUrl(screen: Screen): String {
        return when (screen) {
            Screen.Home -> remoteConfig.getRemoteConfig().stringFor("abl_discovery_url")
            Screen.Topics -> remoteConfig.getRemoteConfig().stringFor("abl_topics_overview_url")
            Screen.Videos -> remoteConfig.getRemoteConfig().stringFor("abl_media_url")
            else -> throw NotImplementedError("No such screen.")
        }
    }

    /**
     * Hard-coded team-release URLs whose page and type query values change per screen. For
     * example, Videos requests page=media_page with type=asset, while Home requests
     * page=front_page with type=index.
     */
    private fun getArabicUrl(screen: Screen): String {
        return when (screen) {
            Screen.Home -> "https://news-app.api.feeds.example/fd/abl?page=front_page&clientVersion=pre-8&clientName=Arabic&service=arabic&type=index&release=team"
            Screen.Topics -> "https://news-app.api.feeds.example/fd/abl?page=topic_menu&clientVersion=pre-8&clientName=Arabic&service=arabic&type=topiccollection&release=team"
            Screen.Videos -> "https://news-app.api.feeds.example/fd/abl?page=media_page&service=arabic&type=asset&clientName=Arabic&clientVersion=pre-8&release=team"
            else -> throw NotImplementedError("No such screen.")
        }
    }

    /**
     * Cymru serves Listen instead of Videos and reads it from the abl_media_url key, so a Videos
     * request falls through to the NotImplementedError branch.
     */
    private fun getCymruRemoteUrl(screen: Screen): String {
        return when (screen) {
            Screen.Home -> remoteConfig.getRemoteConfig().stringFor("abl_discovery_url")
            Screen.Topics -> remoteConfig.getRemoteConfig().stringFor("abl_topics_overview_url")
            Screen.Listen -> remoteConfig.getRemoteConfig().stringFor("abl_media_url")

            else -> {
                throw NotImplementedError("No such screen.")
            }
        }
    }

    /**
     * All three URLs use service=cymrufyw. Listen points at page=live_radio with type=asset, and
     * Topics keeps type=index.
     */
    private fun getCymruUrl(screen: Screen): String {
        return when (screen) {
            Screen.Home -> "https://news-app.api.feeds.example/fd/abl?page=front_page&service=cymrufyw&type=index&clientName=Cymru&clientVersion=pre-8&release=team"
            Screen.Topics -> "https://news-app.api.feeds.example/fd/abl?page=topic_menu&service=cymrufyw&type=index&clientName=Cymru&clientVersion=pre-8&release=team"
            Screen.Listen -> "https://news-app.api.feeds.example/fd/abl?page=live_radio&service=cymrufyw&type=asset&clientName=Cymru&clientVersion=pre-8&release=team"

            else -> {
                throw NotImplementedError("No such screen.")
            }
        }
    }

    /**
     * Uses the same key-per-screen mapping as the Arabic remote helper, covering Home, Topics and
     * Videos.
     */
    private fun getHindiRemoteUrl(screen: Screen): String {
        return when (screen) {
            Screen.Home -> remoteConfig.getRemoteConfig().stringFor("abl_discovery_url")
            Screen.Topics -> remoteConfig.getRemoteConfig().stringFor("abl_topics_overview_url")
            Screen.Videos -> remoteConfig.getRemoteConfig().stringFor("abl_media_url")
            else -> throw NotImplementedError("No such screen.")
        }
    }

    /**
     * For Videos this asks for type=topic, where the Arabic equivalent asks for type=asset.
     */
    private fun getHindiUrl(screen: Screen): String {
        return when (screen) {
            Screen.Home -> "https://news-app.api.feeds.example/fd/abl?page=front_page&clientVersion=pre-8&clientName=Hindi&service=hindi&type=index&release=team"
            Screen.Topics -> "https://news-app.api.feeds.example/fd/abl?page=topic_menu&clientVersion=pre-8&clientName=Hindi&service=hindi&type=topiccollection&release=team"
            Screen.Videos -> "https://news-app.api.feeds.example/fd/abl?page=media_page&service=hindi&type=topic&clientName=Hindi&clientVersion=pre-8&release=team"
            else -> throw NotImplementedError("No such screen.")
        }
    }

    /**
     * Only Home and Topics are accepted, so Videos or Listen in the Mundo flavour throw
     * NotImplementedError in live mode.
     */
    private fun getMundoRemoteUrl(screen: Screen): String {
        return when (screen) {
            Screen.Home -> remoteConfig.getRemoteConfig().stringFor("abl_discovery_url")
            Screen.Topics -> remoteConfig.getRemoteConfig().stringFor("abl_topics_overview_url")
            else -> {
                throw NotImplementedError("No such screen.")
            }
        }
    }

    /**
     * Accepts the same two screens as the Mundo remote helper, so both preference modes fail alike
     * on any other screen.
     */
    private fun getMundoUrl(screen: Screen): String {
        return when (screen) {
            Screen.Home -> "https://news-app.api.feeds.example/fd/abl?page=front_page&clientVersion=pre-8&clientName=Mundo&service=mundo&type=index&release=team"
            Screen.Topics -> "https://news-app.api.feeds.example/fd/abl?page=topic_menu&clientVersion=pre-8&clientName=Mundo&service=mundo&type=topiccollection&release=team"
            else -> {
                throw NotImplementedError("No such screen.")
            }
        }
    }

    /**
     * Accepts Home, Topics and Videos, read from the same keys as the other remote helpers.
     */
    private fun getRussianRemoteUrl(screen: Screen): String {
        return when (screen) {
            Screen.Home -> remoteConfig.getRemoteConfig().stringFor("abl_discovery_url")
            Screen.Topics -> remoteConfig.getRemoteConfig().stringFor("abl_topics_overview_url")
            Screen.Videos -> remoteConfig.getRemoteConfig().stringFor("abl_media_url")
            else -> throw NotImplementedError("No such screen.")
        }
    }

    /**
     * Videos reuses type=topiccollection with page=media_page, so only the page parameter
     * separates it from Topics.
     */
    private fun getRussianUrl(screen: Screen): String {
        return when (screen) {
            Screen.Home -> "https://news-app.api.feeds.example/fd/abl?page=front_page&clientVersion=pre-8&clientName=Russian&service=russian&type=index&release=team"
            Screen.Topics -> "https://news-app.api.feeds.example/fd/abl?page=topic_menu&clientVersion=pre-8&clientName=Russian&service=russian&type=topiccollection&release=team"
            Screen.Videos -> "https://news-app.api.feeds.example/fd/abl?page=media_page&clientVersion=pre-8&clientName=Russian&service=russian&type=topiccollection&release=team"
            else -> throw NotImplementedError("No such screen.")
        }
    }

    /**
     * The screen is passed through only for non-UK flavours. Any flavour not listed here throws a
     * RuntimeException naming it, so a new flavour needs a branch both here and in getTeamUrl.
     */
    private fun getLiveUrl(screen: Screen): String {
        return when (appFlavour) {
            // The UK flavour uses a single discovery feed whatever the screen
            AppFlavour.Uk -> remoteConfig.getRemoteConfig().stringFor("abl_discovery_url")
            AppFlavour.Cymru -> getCymruRemoteUrl(screen)
            AppFlavour.Russian -> getRussianRemoteUrl(screen)
            AppFlavour.Mundo -> getMundoRemoteUrl(screen)
            AppFlavour.Hindi -> getHindiRemoteUrl(screen)
            AppFlavour.Arabic -> getArabicRemoteUrl(screen)
            else -> throw RuntimeException("No endpoint configuration for flavour $appFlavour")
        }
    }

    private fun getTeamUrl(screen: Screen): String {
        return when (appFlavour) {
            // Placeholders such as {client_loc} and {segment_id} are returned still in braces,
            // since nothing in this class substitutes them. Like the live UK case, this URL
            // ignores the screen.
            AppFlavour.Uk -> "https://news-app.api.feeds.example/fd/abl?page=chrysalis_discovery&service=news&type=index&clientName=Chrysalis&clientVersion=pre-8&release=team&clientLoc={client_loc}&segmentId={segment_id}&clientNeedsUpdate={client_needs_update}"
            AppFlavour.Cymru -> getCymruUrl(screen)
            AppFlavour.Russian -> getRussianUrl(screen)
            AppFlavour.Mundo -> getMundoUrl(screen)
            AppFlavour.Hindi -> getHindiUrl(screen)
            AppFlavour.Arabic -> getArabicUrl(screen)
            else -> throw RuntimeException("No endpoint configuration for flavour $appFlavour")
        }
    }

    /**
     * Because this when is used as an expression and has no else branch, every
     * DiscoveryApiPreference case must be listed. Adding a new case stops compilation until it is
     * handled here.
     */
    fun getEndpoint(screen: Screen): String {
        // The value is bound to discoveryAPI so the CustomAblUrl branch can smart-cast it and read
        // customUrl.
        return when (val discoveryAPI = preferences.discoveryAPI) {
            DiscoveryApiPreference.AblLive -> getLiveUrl(screen)
            // The showcase and spike choices return their own URL constant for every screen and
            // flavour, so they never reach the per-screen NotImplementedError paths.
            DiscoveryApiPreference.ShowcaseUrl -> DiscoveryApiPreference.ShowcaseUrl.URL
            DiscoveryApiPreference.AblSpikeChannelUrl -> DiscoveryApiPreference.AblSpikeChannelUrl.URL
            // Team mode can still throw for screens or flavours the team helpers do not cover,
            // just as live mode can.
            DiscoveryApiPreference.AblTeam -> getTeamUrl(screen)
            is DiscoveryApiPreference.CustomAblUrl -> discoveryAPI.customUrl
        }
    }
}
