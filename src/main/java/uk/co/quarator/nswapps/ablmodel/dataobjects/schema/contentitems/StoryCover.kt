/*
 * Content item made from other content items: an Image, a Headline and a TextContainer, plus a
 * Link. All four fields are required.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.Link

@Keep
@Serializable
@SerialName("StoryCover")
data class StoryCover(
    val image: Image,
    val headline: Headline,
    val summary: TextContainer,
    val link: Link
) : ContentItem
