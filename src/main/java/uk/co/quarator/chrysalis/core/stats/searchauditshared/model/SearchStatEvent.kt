/*
 * Describes a search event whose properties serialize under snake_case names set by @SerialName;
 * entityName, grouping and sequenceStep must be present when decoding, while the properties that
 * default to null may be absent.
 */
package uk.co.quarator.chrysalis.core.stats.searchauditshared.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("event")
@Keep
data class SearchStatEvent(
    @SerialName("entity_name")
    val entityName: String,

    @SerialName("interaction_type")
    val entityInteractionType: String? = null,

    val grouping: String,

    @SerialName("sequence_step")
    val sequenceStep: String,

    @SerialName("sequence_id")
    val sequenceId: String? = null,

    val category: String? = null
)
