/*
 * A factory contract: each call returns an AppCoreRenderer bound to the event handler passed in.
 */
package uk.co.quarator.appcore.renderer.shared

import uk.co.quarator.appcore.renderer.shared.interaction.EventHandler

/**
 * Builds a renderer whose events go to the given handler.
 */
interface AppCoreRendererFactory {
    fun renderer(eventHandler: EventHandler): AppCoreRenderer
}
