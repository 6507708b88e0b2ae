/*
 * An AppCoreLink carrying a payload list; trackers default to empty.
 */
package uk.co.quarator.appcore.renderer.shared.datatypes

public data class Link(
    public val payload: List<Payload>,
    public val trackers: List<Tracker> = emptyList()
) : AppCoreLink
