/*
 * Groups the four sign-in strings read from the remote config; from() builds one out of a
 * ConfigMap.
 */
package uk.co.quarator.chrysalis.core.remoteconfig.domain

/**
 * Sign-in settings read from the remote config.
 */
data class SignInConfigProps(
    val redirectUrl: String,
    val clientId: String,
    val userOrigin: String,
    val idctaConfigUrl: String
) {

    companion object {
        /**
         * Each field comes from one fixed key and is taken as given, with no check for blank
         * values.
         */
        fun from(config: ConfigMap): SignInConfigProps {
            return SignInConfigProps(
                redirectUrl = config.stringFor("sign_in_redirect_url"),
                clientId = config.stringFor("sign_in_client_id"),
                userOrigin = config.stringFor("sign_in_user_origin"),
                idctaConfigUrl = config.stringFor("sign_in_idcta_config_url")
            )
        }
    }
}
