/*
 * A content item tying a Topic to a resource id string and a list of tracked events. All three are
 * required, but the list may be empty.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems

import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.Topic
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.TrackedEvent

data class TopicButton(
    val topic: Topic,
    val resourceId: String,
    val trackedEvents: List<TrackedEvent>
) : ContentItem
