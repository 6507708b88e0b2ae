package uk.co.quarator.chrysalis.abl.model

import kotlinx.serialization.Serializable

// All fields are nullable and may be missing from the response
@Serializable
internal data class SearchResultResponse(
    val uri: String? = null,
    val title: String? = null,
    val synopsis: String? = null,
)
