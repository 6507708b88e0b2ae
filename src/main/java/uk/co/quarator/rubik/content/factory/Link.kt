/*
 * Builds link parts: a Tracker and a Destination, which a Link then combines.
 */
package uk.co.quarator.rubik.content.factory

import uk.co.quarator.rubik.content.link.Destination
import uk.co.quarator.rubik.content.link.Link
import uk.co.quarator.rubik.content.link.Tracker
import uk.co.quarator.rubik.content.presentation.Presentation
import uk.co.quarator.rubik.content.presentation.UnsupportedPresentation

fun createTracker(type: String = "trackerType", payload: Map<String, String> = emptyMap()): Tracker = Tracker(type, payload)

fun createDestination(uri: String = "destinationUri", presentation: Presentation = UnsupportedPresentation): Destination =
    Destination(uri, presentation)

/**
 * The default destination comes from createDestination, so a bare Link points to "destinationUri"
 * with UnsupportedPresentation and no trackers.
 */
fun createLink(destination: Destination = createDestination(), trackers: List<Tracker> = emptyList()): Link = Link(destination, trackers)
