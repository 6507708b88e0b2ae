/*
 * Content item built around a required MediaSource. Its image and metadata are null when absent,
 * and VideoPortraitStory embeds a Media as its media field.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.MediaMetadata
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.MediaSource

@Keep
@Serializable
@SerialName("Media")
data class Media(
    val source: MediaSource,
    val image: Image? = null,
    val metadata: MediaMetadata? = null
) : ContentItem
