/*
 * Supplies the media selector client with fixed settings: the insecure URL, secure URL and user
 * agent given at construction, default request parameters, and a fixed media set. The companion
 * constants hold default endpoint URLs that callers can pass as the two base URLs.
 */
package uk.co.quarator.rubik.mediaplayer

import uk.co.quarator.mediaselector.MediaSelectorClientConfiguration
import uk.co.quarator.mediaselector.MediaSet
import uk.co.quarator.mediaselector.request.MediaSelectorRequestParameters

class RubikMediaSelectorConfiguration(
    private val insecureBaseUrl: String,
    private val secureBaseUrl: String,
    private val userAgent: String) : MediaSelectorClientConfiguration {
    override fun getDefaultParameters(): MediaSelectorRequestParameters {
        // A new parameter object is built on every call, so callers never share one instance.
        return MediaSelectorRequestParameters()
    }

    override fun getMediaSelectorBaseUrl(): String {
        return insecureBaseUrl
    }

    override fun getMediaSet(): MediaSet {
        return MediaSet.fromString("mobile-phone-main")
    }

    override fun getSecureMediaSelectorBaseUrl(): String {
        return secureBaseUrl
    }

    override fun getUserAgent(): String {
        return userAgent
    }

    companion object {
        const val DEFAULT_MEDIA_SELECTOR_INSECURE_URL = "https://media-selector.example/mediaselector/6/select"
        const val DEFAULT_MEDIA_SELECTOR_SECURE_URL = "https://media-selector-secure.example/saml/mediaselector/6/select"
    }
}
