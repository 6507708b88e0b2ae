/*
 * Serializable segment pairing an id with a score, both stored as strings and kept through code
 * shrinking.
 */
package uk.co.quarator.chrysalis.core.segmentation.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class Segment(val id: String, val score: String)
