/*
 * A fun interface, so any lambda that takes an InteractionEvent can serve as a handler.
 */
package uk.co.quarator.appcore.renderer.shared.interaction

fun interface EventHandler {
    fun handleEvent(event: InteractionEvent)
}
