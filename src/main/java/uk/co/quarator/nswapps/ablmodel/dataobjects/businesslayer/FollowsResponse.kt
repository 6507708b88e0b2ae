/*
 * Groups current follows with suggestions, which default to an empty list.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer

data class FollowsResponse(
    val follows: List<FollowDTO>,
    val suggestions: List<FollowDTO> = emptyList()
)
