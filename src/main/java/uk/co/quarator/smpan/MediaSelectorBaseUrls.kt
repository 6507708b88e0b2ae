package uk.co.quarator.smpan

/** The media selector's address; a setting (the system property mediaSelector.baseUrl overrides it). */
class MediaSelectorBaseUrl @JvmOverloads constructor(
    val baseUrl: String = System.getProperty("mediaSelector.baseUrl", "https://open.media.example/mediaselector/6/select")
)

/** The address of the media selector for authenticated requests (system property mediaSelector.secureBaseUrl). */
class SecureMediaSelectorBaseUrl @JvmOverloads constructor(
    val secureBaseUrl: String = System.getProperty("mediaSelector.secureBaseUrl", "https://secure.media.example/saml/mediaselector/6/select")
)
