/*
 * Declares the contract for turning a Screen into a feed URL string.
 */
package uk.co.quarator.chrysalis.core.feed

interface AblFeedUrlBuilder {
    fun build(screen: Screen): String
}
