/*
 * Wraps a non-null list of suggestions, which may be empty.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.Suggestion

data class SuggestionsResponse(
    val suggestions: List<Suggestion>,
)
