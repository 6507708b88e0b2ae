/*
 * Copies each tracker's type and payload into a business tracker, one for one and in order.
 */
package uk.co.quarator.nswapps.ablmodel.mappings.schema2business

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.Tracker
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Tracker as BusinessTracker

/**
 * This mapper takes no MappingContext and throws nothing, so an empty list simply gives an empty
 * list.
 */
class TrackerMapper {
    fun map(trackers: List<Tracker>): List<BusinessTracker> =
        trackers.map { tracker ->
            BusinessTracker(
                type = tracker.type,
                payload = tracker.payload
            )
        }
}
