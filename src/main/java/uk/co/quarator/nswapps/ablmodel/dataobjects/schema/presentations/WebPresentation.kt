/*
 * Presentation holding a required contentSource. It is one of two enum constants, decoded by name.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.presentations

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
@SerialName("WebPresentation")
data class WebPresentation(val contentSource: ContentSource) : Presentation {
    @Keep
    @Serializable
    enum class ContentSource { BBC, EXTERNAL }
}
