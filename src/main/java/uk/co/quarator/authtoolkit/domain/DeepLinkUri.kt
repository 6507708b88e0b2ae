/*
 * Parses the code and marketingOptIn query parameters once, at construction. Either one is null if
 * the URL fails to parse, has no query, or lacks that key.
 */
package uk.co.quarator.authtoolkit.domain

import java.net.URL

data class DeepLinkUri(private val deepLinkUri: String) {
    val marketingOptIn: String? = parseQueryParam(deepLinkUri, "marketingOptIn")
    val authCode: String? = parseQueryParam(deepLinkUri, "code")

    private fun parseQueryParam(url: String, paramKey: String): String? {
        val query = try {
            URL(url).query
        } catch (e: Exception) {
            return null
        } ?: return null
        return query.split("&").map {
            // A pair with no '=' maps to a null value. With duplicate keys, toMap keeps the last
            // one.
            val (key, value) = it.split("=")[0] to it.split("=").getOrNull(1)
            key to value
        }.toMap()[paramKey]
    }
}
