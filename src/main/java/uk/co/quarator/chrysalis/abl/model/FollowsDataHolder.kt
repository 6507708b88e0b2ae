package uk.co.quarator.chrysalis.abl.model

import kotlinx.serialization.Serializable

/**
 * follows must be present; a payload without suggestions decodes to an empty list.
 */
@Serializable
data class FollowsDataHolder(
    val follows: List<FollowDTO>,
    val suggestions: List<FollowDTO> = emptyList()
)
