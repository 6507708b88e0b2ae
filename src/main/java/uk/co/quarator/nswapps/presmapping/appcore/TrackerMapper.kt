/*
 * Maps tracker lists one-to-one, keeping each type and cleaning its payload.
 */
package uk.co.quarator.nswapps.presmapping.appcore

import uk.co.quarator.appcore.renderer.shared.datatypes.Tracker
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Tracker as BblmTracker

class TrackerMapper {
    fun map(trackers: List<BblmTracker>) = trackers.map {
        Tracker(it.type, withoutNullValues(it.payload))
    }

    /**
     * Entries whose value is null are removed, so {a=1, b=null} becomes {a=1}.
     */
    fun withoutNullValues(payload: Map<String, String?>) =
        payload.mapNotNull { (k, v) -> v?.let { k to it } }.toMap()
}
