/*
 * Content item with label text and a link that defaults to null. Code that reads it must therefore
 * allow for a related topic with no destination.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.Link

@Keep
@Serializable
@SerialName("RelatedTopic")
data class RelatedTopic(val text: String, val link: Link? = null) : ContentItem
