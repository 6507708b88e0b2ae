/*
 * Turns a chosen ResourceDomain into the key and value strings that UASFilter asks for. The key
 * never changes, and the value is looked up from the enum constant each time it is read.
 */
package uk.co.quarator.uas.filters

class UASDomainFilter(val domain: ResourceDomain) : UASFilter {

    override val value: String get() {
        // This when has no else branch, so a new ResourceDomain constant will not compile until it
        // gets a string here. Underscores become hyphens, so STORE_TV gives "store-tv" and
        // HOMEPAGE_APP gives "homepage-app".
        return when (domain) {
            UASDomainFilter.ResourceDomain.TV -> "tv"
            UASDomainFilter.ResourceDomain.STORE_TV -> "store-tv"
            UASDomainFilter.ResourceDomain.RADIO -> "radio"
            UASDomainFilter.ResourceDomain.SPORT -> "sport"
            UASDomainFilter.ResourceDomain.MUSIC -> "music"
            UASDomainFilter.ResourceDomain.HOMEPAGE -> "homepage"
            UASDomainFilter.ResourceDomain.HOMEPAGE_APP -> "homepage-app"
            UASDomainFilter.ResourceDomain.PROFILE -> "profile"
            UASDomainFilter.ResourceDomain.NEWS -> "news"
            UASDomainFilter.ResourceDomain.WEATHER -> "weather"
            UASDomainFilter.ResourceDomain.LEARNING -> "learning"
            UASDomainFilter.ResourceDomain.LOCATION -> "location"
        }
    }

    override val key: String get() {
        return "resourceDomain"
    }

    enum class ResourceDomain {
        TV,
        STORE_TV,
        RADIO,
        SPORT,
        MUSIC,
        HOMEPAGE,
        PROFILE,
        NEWS,
        WEATHER,
        LEARNING,
        HOMEPAGE_APP,
        LOCATION
    }
}
