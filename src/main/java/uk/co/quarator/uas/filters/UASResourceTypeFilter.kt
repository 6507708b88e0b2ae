/*
 * Maps a chosen ResourceType to the value string of a UASFilter whose key is always
 * "resourceType".
 */
package uk.co.quarator.uas.filters

class UASResourceTypeFilter(val type: ResourceType) : UASFilter {

    override val value: String get() {
        // This when has no else branch, so each new ResourceType constant needs its own branch
        // here before the code compiles.
        return when (type) {
            ResourceType.ARTIST -> "artist"
            ResourceType.BRAND -> "brand"
            ResourceType.CLIP -> "clip"
            ResourceType.EPISODE -> "episode"
            ResourceType.LOCATION -> "location"
            ResourceType.PLAYLIST -> "playlist"
            ResourceType.SERIES -> "series"
            ResourceType.SERVICE -> "service"
            ResourceType.TOPIC -> "topic"
            // Unlike the hyphenated domain strings, the underscore is simply dropped here, so
            // INDEX_CPS gives "indexcps".
            ResourceType.INDEX_CPS -> "indexcps"
        }
    }

    override val key: String get() {
        return "resourceType"
    }

    enum class ResourceType {
        ARTIST,
        BRAND,
        CLIP,
        EPISODE,
        LOCATION,
        PLAYLIST,
        SERIES,
        SERVICE,
        TOPIC,
        INDEX_CPS
    }

}
