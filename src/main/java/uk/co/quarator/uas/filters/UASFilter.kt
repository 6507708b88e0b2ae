package uk.co.quarator.uas.filters

/**
 * Filter applied to feed and single activity requests
 *
 * @param key Filter key e.g. `limit`
 * @param value Corresponding value e.g. `10`
 */
interface UASFilter {
    /**
     * Both are nullable. A null key or value is appended to the URL as the text "null".
     */
    val key: String?
    val value: String?
}
