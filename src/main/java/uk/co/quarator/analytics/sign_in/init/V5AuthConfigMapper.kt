/*
 * Copies SignInConfig's six toolkit fields positionally into a V5AuthConfig, so their order must
 * match its constructor; apiKey, product and url are not passed.
 */
package uk.co.quarator.analytics.sign_in.init

import uk.co.quarator.analytics.sign_in.SignInConfig
import uk.co.quarator.iDAuth.AuthConfig
import uk.co.quarator.iDAuth.V5AuthConfig

/** Maps the app's sign-in settings to the toolkit's (v5) configuration. */
object V5AuthConfigMapper {
    fun map(signInConfig: SignInConfig): AuthConfig = with(signInConfig) {
        V5AuthConfig(redirectUrl, clientId, userOrigin, idctaConfigUrl, context, isHybrid)
    }
}
