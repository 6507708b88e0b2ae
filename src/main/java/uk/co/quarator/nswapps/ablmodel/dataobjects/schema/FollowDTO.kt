/*
 * Serializable follow entry for one resource; a missing hint decodes as null.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema

import kotlinx.serialization.Serializable

@Serializable
data class FollowDTO(
    val resourceId: String,
    val title: String,
    val hint: String? = null,
    val followState: FollowStateDTO
)
