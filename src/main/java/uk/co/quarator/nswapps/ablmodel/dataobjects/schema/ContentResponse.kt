/*
 * Holds a serializable response of content items, metadata and trackers; extras defaults to null
 * when absent from input.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.ContentItem

/**
 * This serial name identifies the type in polymorphic BaseResponse serialization, and Keep guards
 * the class from code shrinking.
 */
@SerialName("ContentResponse")
@Serializable
@Keep
data class ContentResponse (
    val items: List<ContentItem>,
    val metadata: ResponseMetadata,
    val trackers: List<Tracker>,
    val extras: List<ResponseExtra>? = null
) : BaseResponse
