/*
 * Decides whether search auditing is on by asking the Optimizely service about a single experiment
 * name, and activates that same experiment on request.
 */
package uk.co.quarator.chrysalis.core.stats.searchauditshared

import uk.co.quarator.chrysalis.core.optimizely.OptimizelyService

class SearchAuditFlagServiceImpl(
    private val optimizely: OptimizelyService
) : SearchAuditFlagService {
    /**
     * Returns true only when the assigned variation key equals "on" and the experiment is enabled.
     * Because && short-circuits, any other variation returns false without making the enabled
     * check.
     */
    override fun isOptimizelySearchAuditEnabled(): Boolean {
        return optimizely.getVariationKeyForExperiment(OPTIMIZELY_SEARCH_AUDIT_EXPERIMENT_NAME) == OPTIMIZELY_SEARCH_AUDIT_VARIATION &&
            optimizely.isExperimentEnabled(OPTIMIZELY_SEARCH_AUDIT_EXPERIMENT_NAME)
    }

    override fun activateSearchAudit() {
        optimizely.activate(OPTIMIZELY_SEARCH_AUDIT_EXPERIMENT_NAME)
    }

    companion object {
        const val OPTIMIZELY_SEARCH_AUDIT_EXPERIMENT_NAME = "nwsmb_search_viewability"
        const val OPTIMIZELY_SEARCH_AUDIT_VARIATION = "on"
    }
}
