/*
 * Carousel presentation with an optional sourceImage, null when absent. CarouselPresentationMapper
 * passes it through the image mapper's mapOptional to build the business class.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.presentations

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.Image

@Keep
@Serializable
@SerialName("ColourFromImageCarouselPresentation")
data class ColourFromImageCarouselPresentation(val sourceImage: Image? = null) : CarouselPresentation
