/*
 * Serializable container for follow entries; input lacking suggestions decodes to an empty list.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema

import kotlinx.serialization.Serializable

@Serializable
data class FollowsDataHolder(
    val follows: List<FollowDTO>,
    val suggestions: List<FollowDTO> = emptyList()
)
