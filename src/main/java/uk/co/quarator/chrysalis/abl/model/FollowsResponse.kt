/*
 * Serializable wrapper that holds the follows payload under one data field.
 */
package uk.co.quarator.chrysalis.abl.model

import kotlinx.serialization.Serializable

@Serializable
data class FollowsResponse(val data: FollowsDataHolder)
