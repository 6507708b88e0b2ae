/*
 * Models a badge holding display text and a brand, tagged "ORDERED" when serialized
 * polymorphically.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.badges

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.Brand

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
@Serializable
@SerialName("ORDERED")
data class OrderedBadge(
    val text: String,
    override val brand: Brand,
) : Badge
