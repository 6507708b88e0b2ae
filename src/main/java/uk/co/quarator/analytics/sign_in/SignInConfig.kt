package uk.co.quarator.analytics.sign_in

/**
 * Sign-in settings: the toolkit's client settings and the push-registration endpoint (apiKey,
 * product, url).
 */
data class SignInConfig(
    val redirectUrl: String,
    val clientId: String,
    val userOrigin: String,
    val idctaConfigUrl: String,
    val context: String,
    val isHybrid: Boolean,
    val apiKey: String,
    val product: String,
    val url: String
)
