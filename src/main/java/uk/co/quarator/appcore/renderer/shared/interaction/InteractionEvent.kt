package uk.co.quarator.appcore.renderer.shared.interaction

/**
 * Something the user or the screen did that the renderer reports to its EventHandlers.
 */
interface InteractionEvent
