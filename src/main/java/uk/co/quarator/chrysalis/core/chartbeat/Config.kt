/*
 * Holds the Chartbeat account id, domain and debug-mode choice.
 */
package uk.co.quarator.chrysalis.core.chartbeat

data class Config(val accountId: String, val domain: String, val isDebug: Boolean)
