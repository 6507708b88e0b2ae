/*
 * Span that attaches a Link to a range of the parent Text, given by startIndex and length. The
 * range is not validated here.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.spans

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.Link

@Keep
@Serializable
@SerialName("LinkSpan")
data class LinkSpan(
    val link: Link,
    override val startIndex: Int,
    override val length: Int
) : Span
