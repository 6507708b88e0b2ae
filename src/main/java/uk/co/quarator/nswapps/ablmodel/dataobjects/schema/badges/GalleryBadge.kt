/*
 * Badge decoded under the serial name GALLERY. Its text comes before brand, and BadgesMapper keeps
 * that argument order.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.badges

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.Brand

@Keep
@Serializable
@SerialName("GALLERY")
data class GalleryBadge(
    val text: String,
    override val brand: Brand,
) : Badge
