/*
 * Content item with required quote text. The source and sourceTitle strings are null when the JSON
 * omits them.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
@SerialName("Quote")
data class Quote(
    val text: String,
    val source: String? = null,
    val sourceTitle: String? = null
) : ContentItem
