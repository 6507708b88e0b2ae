/*
 * A serializable content item wrapping one image, decoded under the type name ImageContainer.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ImageContainer")
@Keep
data class ImageContainer(val image: Image) : ContentItem
