/*
 * A flat serializable record in which every field is optional and defaults to null, so input that
 * omits keys still decodes.
 */
package uk.co.quarator.chrysalis.core.stats.searchauditshared.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
@SerialName("item")
data class SearchStatItem(
    val position: Int? = null,
    val name: String? = null,
    val type: String? = null,
    val text: String? = null,
    val label: String? = null,
    val visibility: String? = null,
    val attribution: String? = null,
    val link: String? = null,
    @SerialName("resource_id")
    val resourceId: String? = null,
    val image: String? = null,
    val timestamp: String? = null
)
