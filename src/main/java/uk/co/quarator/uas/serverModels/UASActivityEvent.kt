/*
 * Serializable activity event naming a resource by domain, type and id, plus optional string
 * metadata, context and action.
 */
package uk.co.quarator.uas.serverModels

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class UASActivityEvent(
    val resourceDomain: String,
    val resourceType: String,
    val resourceId: String,
    val metaData: Map<String, String>?,
    val actionContext: String?,
    val action: String?
)
