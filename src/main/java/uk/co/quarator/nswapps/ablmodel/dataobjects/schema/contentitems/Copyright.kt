/*
 * Content item holding only lastUpdated as a raw Long; no unit conversion happens here.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
@SerialName("Copyright")
data class Copyright(val lastUpdated: Long) : ContentItem
