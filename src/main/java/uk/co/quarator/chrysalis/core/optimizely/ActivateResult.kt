/*
 * Activation outcome: a valid client carries per-experiment results, and each Error subtype names
 * one reason activation could not run.
 */
package uk.co.quarator.chrysalis.core.optimizely

sealed class ActivateResult {
    data class ClientValid(
        val experimentActivationResults: List<ExperimentActivationResult>,
    ) : ActivateResult()

    sealed class Error : ActivateResult()

    object ClientInvalid : ActivateResult.Error()

    object NoExperimentsFound : ActivateResult.Error()

    object UserIdMissing : ActivateResult.Error()
}
