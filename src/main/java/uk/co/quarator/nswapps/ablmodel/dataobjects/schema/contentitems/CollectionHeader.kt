package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.Link
import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * link and subtitle default to null, so input may omit them; text is required.
 */
@Keep
@SerialName("CollectionHeader")
@Serializable
data class CollectionHeader(val text: String, val link: Link? = null, val subtitle: String? = null) : ContentItem
