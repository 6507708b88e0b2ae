/*
 * Builds a request's URL and headers from its configuration; optional authentication adds one more
 * header.
 */
package uk.co.quarator.mediaselector.request

import uk.co.quarator.mediaselector.MediaSelectorClientConfiguration
import uk.co.quarator.mediaselector.request.authentication.Authentication

/** Default request parameters of a configuration; none are added to the request. */
class MediaSelectorRequestParameters

/** A selection request for one media id; an authenticated one goes to the secure base URL. */
class MediaSelectorRequest @JvmOverloads constructor(
    val vpid: String,
    val configuration: MediaSelectorClientConfiguration,
    val authentication: Authentication? = null
) {
    fun getURLString(): String {
        val base = if (authentication != null) configuration.secureMediaSelectorBaseUrl else configuration.mediaSelectorBaseUrl
        // With base B, media set S and vpid V, the URL is B/mediaset/S/vpid/V, and vpid is
        // inserted without encoding.
        return "$base/mediaset/${configuration.mediaSet}/vpid/$vpid"
    }

    fun headers(): Map<String, String> =
        mapOf("User-Agent" to configuration.userAgent) + listOfNotNull(authentication?.getHeader(configuration))
}
