package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.presentations

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Pages through the response extra whose id is [extrasId], starting at [swipeItemId].
 */
@Keep
@Serializable
@SerialName("SwipePresentation")
data class SwipePresentation(val extrasId: String, val swipeItemId: String) : Presentation
