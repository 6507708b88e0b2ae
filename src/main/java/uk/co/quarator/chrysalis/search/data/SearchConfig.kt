/*
 * Holds the search endpoint URL, its fetch options and a tablet flag.
 */
package uk.co.quarator.chrysalis.search.data

import uk.co.quarator.chrysalis.colca.source.okhttp.FetchOptions

data class SearchConfig(
    val url: String,
    val fetchOptions: FetchOptions,
    val isTablet: Boolean
)
