/*
 * Screens call these from their own onResume, onPause and onDestroy, in lifecycle order.
 */
package uk.co.quarator.chrysalis.core.smp

/**
 * Follows the screen's lifecycle for the shared player: pauses playback the screen leaves behind.
 */
interface SMPViewModelWrapper {
    fun onResume()
    fun onPause()
    fun onDestroy()
}
