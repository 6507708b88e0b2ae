/*
 * Do-nothing OptimizelyService: init, activate and sendEvent ignore their input,
 * getVariationKeyForExperiment always returns null and isExperimentEnabled always returns false,
 * so callers see every experiment as off.
 */
package uk.co.quarator.chrysalis.core.optimizely

import android.content.Context

class InopOptimizelyService : OptimizelyService {
    override fun init(context: Context) {
        // no-op
    }

    override fun activate(experiment: String) {
        // no-op
    }

    override fun getVariationKeyForExperiment(experimentName: String): String? {
        // no-op
        return null
    }

    override fun isExperimentEnabled(experimentName: String): Boolean {
        // no-op
        return false
    }

    override fun sendEvent(eventName: String) {
        // no-op
    }
}
