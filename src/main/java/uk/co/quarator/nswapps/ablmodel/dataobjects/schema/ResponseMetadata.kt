/*
 * Holds the name, last-update time, optional flags and share link that describe a response,
 * serialized under the name ResponseMetadata.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * With the default, a missing flag decodes as false, but an explicit null stays null.
 */
@Keep
@SerialName("ResponseMetadata")
@Serializable
data class ResponseMetadata(
    val name: String,
    val allowAdvertising: Boolean? = false,
    val isStaleResponse: Boolean? = false,
    val lastUpdated: Long,
    val shareUrl: String? = null,
)
