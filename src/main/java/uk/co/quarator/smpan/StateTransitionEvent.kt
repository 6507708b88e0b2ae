/*
 * Pairs a newly entered state with the state it replaced.
 */
package uk.co.quarator.smpan

class StateTransitionEvent(val state: State, val previousState: State) {

    fun isStateChange(): Boolean {
        // Runtime classes are compared, so moving to another instance of the same state class does
        // not count as a change.
        return previousState.javaClass != state.javaClass
    }
}
