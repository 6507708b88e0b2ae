/*
 * Serializable wrapper around a list of segments, also kept through code shrinking.
 */
package uk.co.quarator.chrysalis.core.segmentation.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class SegmentResponse(val segments: List<Segment>)
