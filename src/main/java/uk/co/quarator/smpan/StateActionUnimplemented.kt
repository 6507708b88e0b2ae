/*
 * Always throws IllegalStateException when invoked and has no other effect.
 */
package uk.co.quarator.smpan

internal class StateActionUnimplemented {
    operator fun invoke() {
        throw IllegalStateException("Transition not implemented for state ")
    }
}
