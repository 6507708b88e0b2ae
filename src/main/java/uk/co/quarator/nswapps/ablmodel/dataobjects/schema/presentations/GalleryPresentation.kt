/*
 * Presentation carrying only an itemId string, which is required for decoding to succeed.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.presentations

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
@SerialName("GalleryPresentation")
data class GalleryPresentation(val itemId: String) : Presentation
