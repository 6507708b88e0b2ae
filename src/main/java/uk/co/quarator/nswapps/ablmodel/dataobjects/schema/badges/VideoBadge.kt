/*
 * Models a badge with a brand and an optional duration, tagged "VIDEO" when serialized
 * polymorphically.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.badges

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.Brand

/**
 * Because duration defaults to null, input that lacks that field still decodes.
 */
@Keep
@Serializable
@SerialName("VIDEO")
data class VideoBadge(
    override val brand: Brand,
    val duration: Long? = null,
) : Badge
