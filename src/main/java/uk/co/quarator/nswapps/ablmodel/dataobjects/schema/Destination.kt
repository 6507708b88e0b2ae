/*
 * One target of a Link. url and id are required strings, and presentation is decoded
 * polymorphically into one of the sealed schema Presentation types. SourceFormat is an enum
 * decoded by its constant name.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.presentations.Presentation

@Keep
@Serializable
@SerialName("Destination")
data class Destination(
    val sourceFormat: SourceFormat,
    val url: String,
    val id: String,
    val presentation: Presentation
) {
    @Keep
    @Serializable
    enum class SourceFormat { ABL, APP_ACTION }
}
