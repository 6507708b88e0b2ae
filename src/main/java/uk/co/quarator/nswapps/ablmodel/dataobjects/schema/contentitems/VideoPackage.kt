/*
 * Content item grouping VideoPortraitStory entries under one Link, with a required languageCode.
 * updated and supportedWidths default to null, so absent widths are null rather than an empty
 * list.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.Link

@Keep
@Serializable
@SerialName("VideoPackage")
data class VideoPackage(
    val link: Link,
    val stories: List<VideoPortraitStory>,
    val languageCode: String,
    val updated: Long? = null,
    val supportedWidths: List<Int>? = null
) : ContentItem
