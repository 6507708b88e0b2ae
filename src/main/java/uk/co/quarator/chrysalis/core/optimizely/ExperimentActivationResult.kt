/*
 * Outcome of activating one experiment, success or failure. Each data subclass overrides
 * experimentName in its constructor, so equality compares that name.
 */
package uk.co.quarator.chrysalis.core.optimizely

sealed class ExperimentActivationResult(open val experimentName: String) {
    data class Activated(override val experimentName: String) : ExperimentActivationResult(experimentName)

    data class ActivateFailure(override val experimentName: String) : ExperimentActivationResult(experimentName)
}
