/*
 * A serializable ContentItem that carries a list of StoryPromo entries.
 */
package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The class is serialized under the name "Billboard".
 */
@Keep
@SerialName("Billboard")
@Serializable
data class Billboard(val items: List<StoryPromo>) : ContentItem
