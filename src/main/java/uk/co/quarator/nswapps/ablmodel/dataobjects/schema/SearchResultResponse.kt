/*
 * Serializable search result whose uri, title and synopsis each decode as null when absent.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema

import kotlinx.serialization.Serializable

@Serializable
data class SearchResultResponse(
    val uri: String? = null,
    val title: String? = null,
    val synopsis: String? = null
)
