/*
 * Converts schema links, destinations and trackers into rubik link types. A link keeps only its
 * first destination and its non-null trackers.
 */
package uk.co.quarator.chrysalis.abl.mapping

import uk.co.quarator.rubik.content.link.Destination
import uk.co.quarator.rubik.content.link.Link
import uk.co.quarator.rubik.content.link.Tracker
import uk.co.quarator.rubik.content.presentation.WebPresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.Destination as DestinationEntity
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.Link as LinkEntity
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.Tracker as TrackerEntity

/**
 * Entries with null values are dropped before the cast, so the cast applies only to values that
 * are present. For example, a payload of a to "x" and b to null becomes a map holding only a to
 * "x".
 */
fun TrackerEntity.toEntity(): Tracker = Tracker(
    type,
    payload.filterValues { it != null }.mapValues { it.value as String }
)

fun DestinationEntity.toEntity(): Destination = Destination(url, presentation.toEntity())

/**
 * If destinations is empty, a fixed fallback web destination with WebPresentation(false) is used,
 * so every Link gets a destination. Destinations after the first are ignored.
 */
fun LinkEntity.toEntity(): Link = Link(
    destinations.firstOrNull()?.toEntity() ?: Destination("https://www.quarator.co.uk/", WebPresentation(false)),
    trackers.filterNotNull().map { it.toEntity() }
)
