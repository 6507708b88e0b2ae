/*
 * Adds an Authorization bearer header built from the token; the configuration argument is ignored.
 */
package uk.co.quarator.mediaselector.request.authentication

import uk.co.quarator.mediaselector.MediaSelectorClientConfiguration

class JWTAuthentication(val token: String) : Authentication {
    override fun getHeader(clientConfiguration: MediaSelectorClientConfiguration) = Pair("Authorization", "Bearer $token")
}
