package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.Text

/**
 * This represents the text container related elements in the schema.
 *
 * @property containerType Text container type.
 * @property text Text element containing rich text.
 */
@Serializable
@SerialName("textContainer")
@Keep
data class TextContainer(
    val containerType: ContainerType,
    val text: Text
) : ContentItem {
    @Keep
    @Serializable
    enum class ContainerType { Body, Introduction, Crosshead, Heading, Subheading, Other }
}
