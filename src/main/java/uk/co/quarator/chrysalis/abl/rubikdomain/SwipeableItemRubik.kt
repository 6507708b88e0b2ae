/*
 * Ties a swipe item id to its Link; trackedEvents defaults to empty but still accepts null.
 */
package uk.co.quarator.chrysalis.abl.rubikdomain

import uk.co.quarator.rubik.content.TrackedEvent
import uk.co.quarator.rubik.content.link.Link

data class SwipeableItemRubik(
    val swipeItemId: String,
    val link: Link,
    val trackedEvents: List<TrackedEvent>? = emptyList(),
)
