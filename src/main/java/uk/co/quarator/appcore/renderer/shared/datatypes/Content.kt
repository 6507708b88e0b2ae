package uk.co.quarator.appcore.renderer.shared.datatypes

/**
 * Marker for every item an AppCoreRenderer can draw; the renderer finds a plugin by its class.
 */
public interface Content
