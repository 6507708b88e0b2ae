package uk.co.quarator.authtoolkit.federatedFlow

import uk.co.quarator.iDAuth.v5.usercore.Base64Decoder

/**
 * Extracts user fields via the identity token. Takes the base64 decoded body of the token
 * and passes it to [ResponseUserDetailExtractor.extractFromResponse]
 */
class IdentityTokenUserDetailsExtractor(
    private val decoder: Base64Decoder
) : UserDetailsExtractor {
    override fun extract(identityToken: String): UserDetails? {
        val tokens = identityToken.split('.')
        // A JWT has header, body and signature; any other part count yields null.
        if (tokens.size != 3) return null
        // Only the body is decoded; the signature is not checked here.
        val base64EncodedBody = tokens[1]
        val decodedBody = decoder.decodeString(base64EncodedBody)
        return ResponseUserDetailExtractor.extractFromResponse(decodedBody.toString(Charsets.UTF_8))
    }
}
