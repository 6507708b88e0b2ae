package uk.co.quarator.chrysalis.core.optimizely

import android.content.Context

/**
 * Experiment access for the app. In the wrapper implementation, lookups return null or false until
 * activate has created a user context.
 */
interface OptimizelyService {
    /**
     * @param context android context for optimizely init
     */
    fun init(context: Context)

    /**
     * @param experiment which experiment is being activated
     */
    fun activate(experiment: String)

    /**
     * @param experimentName which experiment's variation we are getting
     */
    fun getVariationKeyForExperiment(experimentName: String): String?

    /**
     * @param experimentName which experiment to check for
     */
    fun isExperimentEnabled(experimentName: String): Boolean

    /**
     * @param eventName which event activating
     */
    fun sendEvent(eventName: String)
}
