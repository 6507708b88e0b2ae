/*
 * Fills a URL template's {api_key} and {query} placeholders, matched case-insensitively, with
 * form-encoded values; for example, the query "a b&c" becomes "a+b%26c".
 */
package uk.co.quarator.chrysalis.mynews.domain

import java.net.URLEncoder
import java.nio.charset.StandardCharsets

class TopicsSearchUrlTransformer {

    private fun String.urlEncoded(): String = URLEncoder.encode(this, StandardCharsets.UTF_8.name())

    operator fun invoke(url: String, apiKey: String, query: String) = with(url) {
        replace("{api_key}", apiKey.urlEncoded(), true)
            .replace("{query}", query.urlEncoded(), true)
    }

    companion object
}
