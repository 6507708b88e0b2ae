/*
 * Abstracts the URL-safe Base64 encoding that PKCEPerformer applies to random bytes and digests.
 */
package uk.co.quarator.iDAuth.v5.pkce

interface Base64UrlSafeEncoder {
    fun encodeToString(code: ByteArray): String
}
