/*
 * Follow state enum serialized as lowercase "followed" or "unfollowed" instead of its constant
 * names.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class FollowStateDTO {
    @SerialName("followed")
    FOLLOWED,

    @SerialName("unfollowed")
    UNFOLLOWED
}
