/*
 * Content item pairing a required ImageSource with an optional link and metadata. Media,
 * StoryCover, StoryPromo, VideoPortraitStory and ColourFromImageCarouselPresentation also embed
 * it, and CarouselPresentationMapper hands the last one to the image mapper.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.ImageMetadata
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.ImageSource
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.Link

@Keep
@Serializable
@SerialName("Image")
data class Image(
    val source: ImageSource,
    val link: Link? = null,
    val metadata: ImageMetadata? = null
) : ContentItem
