/*
 * Declares the two calls used to check whether the search-audit experiment is on and to activate
 * it.
 */
package uk.co.quarator.chrysalis.core.stats.searchauditshared

interface SearchAuditFlagService {
  fun isOptimizelySearchAuditEnabled(): Boolean
    fun activateSearchAudit()
}
