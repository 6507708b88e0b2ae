/*
 * Sealed serializable base for badge kinds; every subtype must supply a brand.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.badges

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.Brand

@Serializable
@Keep
sealed interface Badge {
    val brand: Brand
}
