/*
 * Content item for one entry in a VideoPackage. id, url, text and media are required, while
 * subtext, section and image default to null.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
@SerialName("VideoPortraitStory")
data class VideoPortraitStory(
    val id: String,
    val url: String,
    val text: String,
    val media: Media,
    val subtext: String? = null,
    val section: String? = null,
    val image: Image? = null
) : ContentItem
