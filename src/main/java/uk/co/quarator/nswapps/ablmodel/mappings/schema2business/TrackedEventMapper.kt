/*
 * Maps tracked events and their trackers into the business model.
 */
package uk.co.quarator.nswapps.ablmodel.mappings.schema2business

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.TrackedEvent
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.TrackedEvent as BusinessTrackedEvent

class TrackedEventMapper(val mappingContext: MappingContext) {
    /**
     * Null entries are dropped before mapping, so [a, null, b] yields two events. Each event's
     * trackers go through the context's TrackerMapper.
     */
    fun map(events: List<TrackedEvent?>): List<BusinessTrackedEvent> =
        events.filterNotNull().map {
            BusinessTrackedEvent(
                event = it.event,
                trackers = mappingContext.trackerMapper().map(it.trackers)
            )
        }
}
