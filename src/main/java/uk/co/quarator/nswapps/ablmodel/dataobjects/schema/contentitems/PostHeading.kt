/*
 * Content item where only firstPublished, a Long, is required. title, subtitle, contextualTime and
 * byline default to null when absent.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
@SerialName("PostHeading")
data class PostHeading(
    val firstPublished: Long,
    val title: String? = null,
    val subtitle: String? = null,
    val contextualTime: String? = null,
    val byline: Byline? = null
) : ContentItem
