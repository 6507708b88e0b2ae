package uk.co.quarator.nswapps.ablmodel.dataobjects.schema

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A group of items that a swipe presentation pages through, found by [extrasId].
 */
@Keep
@Serializable
@SerialName("SwipeableContent")
data class SwipeableContent(
    val extrasId: String,
    val items: List<SwipeItem>
) : ResponseExtra
