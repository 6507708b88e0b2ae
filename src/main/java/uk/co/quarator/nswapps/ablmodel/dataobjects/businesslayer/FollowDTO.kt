/*
 * Describes one followable resource by ID and title; hint defaults to null, while followState must
 * always be given.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.FollowStateDTO

data class FollowDTO(
    val resourceId: String,
    val title: String,
    val hint: String? = null,
    val followState: FollowStateDTO
)
