package uk.co.quarator.chrysalis.core.stats.searchauditshared.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The search stat group.
 */
@SerialName("group")
@Serializable
@Keep
data class SearchStatGroup(

    val type: String,

    val name: String? = null,

    /** The amount of items in the group */
    @SerialName("item_count")
    val itemCount: Int? = null,

    /** The position of the group among other groups */
    val position: Int? = null,

    /** The search query to get to this group */
    @SerialName("search_query")
    val searchQuery: String? = null
)
