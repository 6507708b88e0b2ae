/*
 * Holds one activity event; resourceId and resourceType must appear in the JSON, and the other
 * fields default to null.
 */
package uk.co.quarator.uas.serverModels

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class UASServerActivityEvent(
    val resourceId: String,
    val resourceType: String,
    val action: String? = null,
    val actionContext: String? = null,
    val metaData: Map<String, String>? = null,
)
