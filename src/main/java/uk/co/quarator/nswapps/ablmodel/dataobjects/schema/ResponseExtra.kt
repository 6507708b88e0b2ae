/*
 * Declares a sealed, serializable interface whose subtypes kotlinx serialization encodes
 * polymorphically.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
sealed interface ResponseExtra {
    companion object {
    }
}
