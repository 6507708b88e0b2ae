/*
 * Builds an Authorization header whose value is the client ID, a space, "x=" and the token; the
 * configuration argument is not used.
 */
package uk.co.quarator.mediaselector.request.authentication

import uk.co.quarator.mediaselector.MediaSelectorClientConfiguration

public class SAMLAuthentication(
    public val clientID: String,
    public val token: String
) : Authentication {

    override fun getHeader(clientConfiguration: MediaSelectorClientConfiguration): Pair<String, String> {
        val authHeaderValue = "$clientID x=$token"
        return Pair("Authorization", authHeaderValue)
    }
}
