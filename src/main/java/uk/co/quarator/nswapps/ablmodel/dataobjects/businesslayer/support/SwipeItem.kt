/*
 * One swipe entry: an id, its link and the events to track.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support

data class SwipeItem(
    val swipeItemId: String,
    val link: Link,
    val trackedEvents: List<TrackedEvent>
)
