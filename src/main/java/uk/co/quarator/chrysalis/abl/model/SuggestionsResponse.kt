/*
 * Outer kotlinx-serializable payload whose data field decodes into a SuggestionsDto.
 */
package uk.co.quarator.chrysalis.abl.model

import kotlinx.serialization.Serializable

@Serializable
data class SuggestionsResponse(val data: SuggestionsDto)
