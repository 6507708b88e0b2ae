/*
 * Marker type shared by all events sent through EventDispatcher.
 */
package uk.co.quarator.rubik.plugin.component.event

interface ComponentEvent
