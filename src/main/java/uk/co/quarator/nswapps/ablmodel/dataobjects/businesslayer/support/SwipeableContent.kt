package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support

/**
 * The items that a swipe presentation pages through, found by [swipeGroupId].
 */
data class SwipeableContent(
    val swipeGroupId: String,
    val items: List<SwipeItem>
)
