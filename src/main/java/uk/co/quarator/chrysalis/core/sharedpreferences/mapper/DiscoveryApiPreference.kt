/*
 * Describes where discovery data comes from as a sealed hierarchy, so every `when` over it must
 * list each case without an `else`. Fixed sources are singletons that hold their URL or JSON path
 * as compile-time constants. CustomAblUrl holds a string supplied by the caller.
 * isProductionEnvironment sorts every case into true or false.
 */
package uk.co.quarator.chrysalis.core.sharedpreferences.mapper

sealed class DiscoveryApiPreference {
    /**
     * AblLive, AblSpikeChannelUrl and AblTeam return true, while any CustomAblUrl and ShowcaseUrl
     * return false; adding a subclass breaks compilation here until it is placed in one group.
     */
    fun isProductionEnvironment(): Boolean {
        return when (this) {
            // The objects are matched by equality, but CustomAblUrl needs an `is` check because
            // each instance carries its own URL.
            AblLive,
            AblSpikeChannelUrl,
            AblTeam -> true
            is CustomAblUrl,
            ShowcaseUrl -> false
        }
    }

    object AblLive : DiscoveryApiPreference()

    object AblTeam : DiscoveryApiPreference() {
        /**
         * This is the only constant with brace placeholders, so it is a template rather than a URL
         * that can be requested as it stands.
         */
        const val UK_HOME_SCREEN_URL =
            "https://news-app.api.example/fd/abl?page=chrysalis_discovery&service=news&type=index&clientName=Chrysalis&clientVersion=pre-8&release=team&clientLoc={client_loc}&segmentId={segment_id}&clientNeedsUpdate={client_needs_update}"

        /**
         * Every AblTeam URL shares the same host path and carries clientVersion=pre-8 and
         * release=team, and they differ only in their page, service, type and clientName values.
         */
        const val ARABIC_HOME_URL = "https://news-app.api.example/fd/abl?page=front_page&clientVersion=pre-8&clientName=Arabic&service=arabic&type=index&release=team"
        const val HINDI_HOME_URL = "https://news-app.api.example/fd/abl?page=front_page&clientVersion=pre-8&clientName=Hindi&service=hindi&type=index&release=team"
        const val RUSSIA_HOME_URL = "https://news-app.api.example/fd/abl?page=front_page&clientVersion=pre-8&clientName=Russian&service=russian&type=index&release=team"
        const val MUNDO_HOME_URL = "https://news-app.api.example/fd/abl?page=front_page&clientVersion=pre-8&clientName=Mundo&service=mundo&type=index&release=team"
        const val CYMRU_HOME_URL = "https://news-app.api.example/fd/abl?page=front_page&service=cymrufyw&type=index&clientName=Cymru&clientVersion=pre-8&release=team"

        const val ARABIC_TOPICS_SCREEN_URL =
            "https://news-app.api.example/fd/abl?page=topic_menu&clientVersion=pre-8&clientName=Arabic&service=arabic&type=topiccollection&release=team"
        const val HINDI_TOPICS_SCREEN_URL =
            "https://news-app.api.example/fd/abl?page=topic_menu&clientVersion=pre-8&clientName=Hindi&service=hindi&type=topiccollection&release=team"
        const val RUSSIA_TOPICS_SCREEN_URL =
            "https://news-app.api.example/fd/abl?page=topic_menu&clientVersion=pre-8&clientName=Russian&service=russian&type=topiccollection&release=team"
        const val MUNDO_TOPICS_SCREEN_URL = "https://news-app.api.example/fd/abl?page=topic_menu&clientVersion=pre-8&clientName=Mundo&service=mundo&type=topiccollection&release=team"
        const val CYMRU_TOPICS_SCREEN_URL = "https://news-app.api.example/fd/abl?page=topic_menu&service=cymrufyw&type=index&clientName=Cymru&clientVersion=pre-8&release=team"

        const val ARABIC_VIDEOS_SCREEN_URL =
            "https://news-app.api.example/fd/abl?page=media_page&service=arabic&type=asset&clientName=Arabic&clientVersion=pre-8&release=team"
        const val HINDI_VIDEOS_SCREEN_URL =
            "https://news-app.api.example/fd/abl?page=media_page&service=hindi&type=topic&clientName=Hindi&clientVersion=pre-8&release=team"
        const val RUSSIA_MEDIA_SCREEN_URL =
            "https://news-app.api.example/fd/abl?page=media_page&clientVersion=pre-8&clientName=Russian&service=russian&type=topiccollection&release=team"

        const val CYMRU_LISTEN_SCREEN_URL =
            "https://news-app.api.example/fd/abl?page=live_radio&service=cymrufyw&type=asset&clientName=Cymru&clientVersion=pre-8&release=team"
    }

    /**
     * The string is stored without any check, and since this is not a data class, two instances
     * with equal URLs are not equal.
     */
    class CustomAblUrl(val customUrl: String) : DiscoveryApiPreference()

    object ShowcaseUrl : DiscoveryApiPreference() {
        const val URL = "discovery_response/discovery_showcase.json"
    }

    object AblSpikeChannelUrl : DiscoveryApiPreference() {
        /**
         * Like ShowcaseUrl this is a relative JSON path, yet isProductionEnvironment returns true
         * for it.
         */
        const val URL = "new_homepage_response/homepage_showcase.json"
    }
}
