/*
 * Four values, with no data of their own.
 */
package unnamed

/**
 * Why edit my topics could not load or search; ErrorMessage maps each to its strings.
 */
enum class ErrorType {
    NO_NETWORK,
    INVALID_AUTH_TOKEN,
    GENERIC,
    TOPIC_SEARCH_ERROR
}
