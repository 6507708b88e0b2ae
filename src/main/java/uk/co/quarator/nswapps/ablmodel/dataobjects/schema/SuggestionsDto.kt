/*
 * Serializable wrapper that holds a required list of Suggestion entries under the suggestions key.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema

import kotlinx.serialization.Serializable

@Serializable
data class SuggestionsDto(
    val suggestions: List<Suggestion>
)
