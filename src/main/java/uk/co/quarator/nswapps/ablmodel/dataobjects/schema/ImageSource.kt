/*
 * Where to load an image from. The url is paired with a sizingMethod, decoded polymorphically,
 * that says how a width is applied. aspectRatio is optional and null when absent.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.imagesizing.ImageSizingMethod

@Keep
@Serializable
@SerialName("ImageSource")
data class ImageSource(
    val url: String,
    val sizingMethod: ImageSizingMethod,
    val aspectRatio: Float? = null
)
