/*
 * Converts a schema TrackedEvent to a content one, mapping every tracker in order.
 */
package uk.co.quarator.chrysalis.abl.mapping

fun uk.co.quarator.nswapps.ablmodel.dataobjects.schema.TrackedEvent.toEntity(): uk.co.quarator.rubik.content.TrackedEvent {
    return uk.co.quarator.rubik.content.TrackedEvent(
        event,
        trackers.map { it.toEntity() }
    )
}
