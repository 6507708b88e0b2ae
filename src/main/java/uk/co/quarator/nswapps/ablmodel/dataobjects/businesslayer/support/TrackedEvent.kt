/*
 * Pairs an event name string with the list of Trackers attached to it.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support

data class TrackedEvent(val event: String, val trackers: List<Tracker>)
