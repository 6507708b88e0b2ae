/*
 * Generates a fresh PKCE verifier and S256 challenge when constructed. The verifier is 32 random
 * bytes, encoded. The challenge is the SHA-256 digest of the verifier's ASCII bytes, encoded the
 * same way.
 */
package uk.co.quarator.iDAuth.v5.pkce

import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.SecureRandom

/**
 * As a data class, equality uses only the encoder, so two instances with different verifiers
 * compare equal.
 */
data class PKCEPerformer(val base64UrlSafeEncoder: Base64UrlSafeEncoder) {

    val verifier: String
    val challenge: String

    init {
        val secureRandom = SecureRandom()
        val code = ByteArray(32)
        secureRandom.nextBytes(code)
        verifier = base64UrlSafeEncoder.encodeToString(code)
        val bytes = verifier.toByteArray(charset("US-ASCII"))
        val messageDigest = MessageDigest.getInstance("SHA-256")
        messageDigest.update(bytes, 0, bytes.size)
        val digest = messageDigest.digest()
        challenge = base64UrlSafeEncoder.encodeToString(digest)
    }
}
