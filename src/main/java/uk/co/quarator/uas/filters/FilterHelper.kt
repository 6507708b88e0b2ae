package uk.co.quarator.uas.filters

import java.net.URLEncoder

/**
 * Facilitates the creation of a request URL with filters added as query parameters
 */
class FilterHelper {

    /**
     * Generate a request URL.
     *
     * Global filters passed in will override resource filters if the keys match resulting in a single filter with a given key
     *
     * @param resourceFilters List of resource request specific filters
     * @param filters List of filters to apply to a request. Pass `null` for no filtering.
     * @return An endpoint url with filters applied e.g. feed?q=test
     */
    fun createUrlWithFilters(activityType: String,
                             resourceFilters: List<UASFilter>,
                             filters: List<UASFilter>?): String {
        // mutableMapOf keeps insertion order. Re-putting an existing key replaces its value but
        // keeps its original position.
        val combinedFilters: MutableMap<String?, String?> = mutableMapOf()
        if (resourceFilters.isNotEmpty()) {
            for (filter in resourceFilters) {
                combinedFilters[filter.key] = filter.value
            }
        }
        // Applied after resource filters so a matching key overrides them. For example, resource
        // limit=5 and filter limit=10 give "feed?limit=10".
        filters?.forEach { filter ->
            combinedFilters[filter.key] = filter.value
        }
        val url = StringBuilder(activityType)
        // The first pair gets "?" and the rest "&". With no filters, activityType is returned
        // unchanged.
        combinedFilters.entries.forEachIndexed { i, query ->
            if (i == 0) {
                url.append("?")
            } else {
                url.append("&")
            }
            url.append(encodeQueryPart(query.key))
            url.append("=")
            url.append(encodeQueryPart(query.value))
        }
        return url.toString()
    }

    private fun encodeQueryPart(part: String?): String =
        URLEncoder.encode(part.toString(), "UTF-8")
}
