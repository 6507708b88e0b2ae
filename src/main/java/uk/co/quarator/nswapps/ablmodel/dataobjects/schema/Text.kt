/*
 * A plain string plus spans. Each Span marks a range by startIndex and length, and spans defaults
 * to an empty list.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.spans.Span

@Keep
@Serializable
@SerialName("Text")
data class Text(
    val text: String,
    val spans: List<Span> = emptyList()
)
