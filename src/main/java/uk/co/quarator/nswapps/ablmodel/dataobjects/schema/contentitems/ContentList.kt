/*
 * Content item for a list of Text entries. ordering marks the list as ORDERED or UNORDERED, and
 * both fields are required with no defaults.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.Text

@Keep
@Serializable
@SerialName("ContentList")
data class ContentList(
    val listItems: List<Text>,
    val ordering: Ordering
) : ContentItem {
    @Keep
    @Serializable
    enum class Ordering { ORDERED, UNORDERED }
}
