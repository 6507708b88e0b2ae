/*
 * Span with an attribute string over a range of its Text, given by startIndex and length. No
 * bounds check is made here.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.spans

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
@SerialName("EmphasisSpan")
data class EmphasisSpan(
    val attribute: String,
    override val startIndex: Int,
    override val length: Int
) : Span
