/*
 * A fun interface, so a lambda can implement it. DEFAULT turns "a b&c" into "a%20b%26c"; a literal
 * plus is already encoded as %2B before the replace, so only spaces change.
 */
package uk.co.quarator.chrysalis.core.util

import java.net.URLEncoder

/**
 * Encodes a text for use inside a URL (search queries).
 */
fun interface URIEncoder {
    fun encode(value: String): String

    companion object {
        /** UTF-8 form encoding, with spaces as %20 so the value also fits a path. */
        @JvmField
        val DEFAULT = URIEncoder { URLEncoder.encode(it, "UTF-8").replace("+", "%20") }
    }
}
