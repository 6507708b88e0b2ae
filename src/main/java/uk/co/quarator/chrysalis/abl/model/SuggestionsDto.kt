/*
 * Holds the suggestions list that SuggestionsResponse carries in its data field.
 */
package uk.co.quarator.chrysalis.abl.model

import kotlinx.serialization.Serializable

@Serializable
data class SuggestionsDto(val suggestions: List<Suggestion>)
